/*
 * Checks Line length, slope and segment containment, Rectangle containment of points and circles
 * with edges included, and value equality for Line and Circle, which ignores the applet.
 */
package alnerex.util.structure.base;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import processing.core.PApplet;

class ShapeTest {
    private final PApplet p = new PApplet();

    @Test
    void lineMeasuresAndContainsPointsOnItsSegment() {
        Line l = new Line(p, 0, 0, 3, 4);
        // A 3-4-5 triangle: length 5 and slope 4 / 3.
        assertEquals(5f, l.length());
        assertEquals(4f / 3f, l.slope());
        assertTrue(l.contains(new Point(0, 0)));
        assertTrue(l.contains(new Point(1.5f, 2)));
        assertTrue(l.contains(new Point(3, 4)));
        assertFalse(l.contains(new Point(6, 8)));  // on the line, past an end
        // (1, 1) is off the line y = 4x / 3.
        assertFalse(l.contains(new Point(1, 1)));
    }

    @Test
    void rectangleContainsPointsAndCirclesEdgesIncluded() {
        Rectangle r = new Rectangle(p, new Point(0, 0), 10, 10);
        // The expectations show the rectangle spans 0 to 10 on both axes, edges included.
        assertTrue(r.contains(new Point(10, 10)));
        assertTrue(r.contains(new Point(0, 5)));
        assertFalse(r.contains(new Point(10.5f, 5)));
        assertFalse(r.contains(new Point(5, -0.5f)));
        // Radius 5 at (5, 5) touches all four edges and still counts as inside. Radius 5.5, or a
        // centre moved to x = 4, passes an edge.
        assertTrue(r.contains(new Circle(p, 5, 5, 5)));
        assertFalse(r.contains(new Circle(p, 5, 5, 5.5f)));
        assertFalse(r.contains(new Circle(p, 4, 5, 5)));
    }

    @Test
    void linesAndCirclesAreEqualByValue() {
        Line l = new Line(p, 1, 2, 3, 4);
        assertEquals(l, new Line(new PApplet(), new Point(1, 2), new Point(3, 4)));
        assertEquals(l.hashCode(), new Line(p, 1, 2, 3, 4).hashCode());
        // Swapping the ends gives an unequal line, so end order matters.
        assertNotEquals(l, new Line(p, 3, 4, 1, 2));

        Circle c = new Circle(p, 1, 2, 3);
        assertEquals(c, new Circle(new PApplet(), 1, 2, 3));
        assertEquals(c.hashCode(), new Circle(p, 1, 2, 3).hashCode());
        assertNotEquals(c, new Circle(p, 1, 2, 4));
        assertNotEquals(c, new Circle(p, 2, 2, 3));
    }
}
