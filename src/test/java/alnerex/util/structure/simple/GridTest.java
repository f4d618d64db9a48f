/*
 * Checks Grid lookup by identity, swapping of cells and setting a cell that returns its old value.
 */
package alnerex.util.structure.simple;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GridTest {

    @Test
    void findsBySwapsAndSetsCells() {
        String a = "a";
        Grid<String> grid = new Grid<>(new String[][] {{a, "b"}, {"c", null}});
        assertSame(a, grid.findElement(a));
        // findElement matches by reference, not by equals.
        assertNull(grid.findElement(new String("b")));  // equal, but not the same object

        grid.swap(0, 0, 1, 0);
        // The first index picks the row: "c" sat at row 1, column 0 before the swap.
        assertEquals("c", grid.getElement(0, 0));
        assertSame(a, grid.getElement(1, 0));

        // setElement returns the previous value: null for the empty cell, then d.
        assertNull(grid.setElement("d", 1, 1));
        assertEquals("d", grid.setElement("e", 1, 1));
        assertEquals("e", grid.getElement(1, 1));
    }
}
