/*
 * Draws a segment between two points and answers length, slope and containment by delegating to
 * Point. Equality and hash use both endpoints in order.
 */
package alnerex.util.structure.base;

import alnerex.util.shape.base.Shape;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import processing.core.PApplet;

public class Line extends Shape {
    protected Point end1, end2;

    public Line(PApplet p, Point end1, Point end2) {
        super(p);
        this.end1 = end1;
        this.end2 = end2;
    }

    public Line(PApplet p, float x1, float y1, float x2, float y2) {
        super(p);
        this.end1 = new Point(x1, y1);
        this.end2 = new Point(x2, y2);
    }

    @Override
    public void draw() {
        p.line(end1.getX(), end1.getY(), end2.getX(), end2.getY());
    }

    /**
     * The argument p shadows the sketch field p, so here p is the Point.
     */
    public boolean contains(Point p) { return p.onSegment(this); }
    public float length()            { return end1.distanceFrom(end2); }
    public float slope()             { return end1.slopeOf(end2); }
    public Point getEnd1()           { return end1; }
    public void setEnd1(Point end1)  { this.end1 = end1; }
    public Point getEnd2()           { return end2; }
    public void setEnd2(Point end2)  { this.end2 = end2; }

    @Override
    public boolean equals(Object obj) {
        // default conditions
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // Line.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final Line other = (Line) obj;
        // Endpoint order matters: a line from A to B is not equal to one from B to A, though both
        // draw the same segment.
        return new EqualsBuilder().append(end1, other.end1)
                                  .append(end2, other.end2)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal lines hash alike.
        return new HashCodeBuilder().append(end1)
                                    .append(end2)
                                    .toHashCode();
    }
}
