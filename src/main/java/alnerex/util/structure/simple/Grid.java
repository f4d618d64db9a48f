package alnerex.util.structure.simple;

/**
 * A simple grid-based data structure.
 * 
 * @param <T> Type of object or parent class of objects that the grid holds
 *
 */
public class Grid<T> {
    /**
     * Cells are used directly, so rows may differ in length; every method indexes into this array
     * with no bounds checks of its own.
     */
    protected T[][] grid;

    /**
     * Creates a grid backed by the given 2D array, which holds objects of type T.
     * The array is used directly, not copied.
     * 
     * @param array A 2D array of objects of type T
     */
    public Grid(T[][] array)  { grid = array; }
    
    /**
     * Finds element (by reference) in grid and returns reference to it
     * 
     * @param element Element to look for
     * @return        Reference to element in grid or null if not found
     */
    public T findElement(T element) {
        // Compares by identity (==), not equals. Searching for null returns null whether or not a
        // null cell exists.
        for (T[] r: grid)
            for (T c: r)
                if (c == element) return element;
        
        return null;
    }
    
    /**
     * Swaps contents of two positions in grid
     * 
     * @param r1 Row of first position
     * @param c1 Column of first position
     * @param r2 Row of second position
     * @param c2 Column of second position
     */
    public void swap(int r1, int c1, int r2, int c2){
        // Both cells are read before either is written, so a bad index throws before the grid
        // changes. Swapping a position with itself leaves the grid as it was.
        T buffer = grid[r1][c1];
        grid[r1][c1]=grid[r2][c2];
        grid[r2][c2]=buffer;
    }

    /**
     * @param r The element's row
     * @param c The element's column
     * 
     * @return Returns element in position [r,c] in grid
     */
    public T getElement(final int r, final int c) { return grid[r][c]; }

	/**
	 * @param r     The element's row
	 * @param c     The element's column
	 * @param value New element's value
	 * 
	 * @return Returns old element in position [r,c] in grid
	 */
    public T setElement(T value, final int r, final int c) {
        // Returns the old value, which is null for an empty cell.
        T elem = grid[r][c];
        grid[r][c] = value;
        return elem;
    }
}
