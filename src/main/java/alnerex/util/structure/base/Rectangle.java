/*
 * Draws an axis-aligned rectangle stored as top-left and bottom-right corners, and tests whether a
 * point or a circle lies inside it. Equality and hash use both corners.
 */
package alnerex.util.structure.base;

import alnerex.util.shape.base.Shape;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import processing.core.PApplet;

public class Rectangle extends Shape {
    protected Point tL, bR;

    public Rectangle(PApplet p, Point tL, Point bR) {
        super(p);
        this.tL = tL;
        this.bR = bR;
    }

    /**
     * Derives the far corner by adding the size: top-left (10, 20) with w 30 and h 40 gives
     * bottom-right (40, 60).
     */
    public Rectangle(PApplet p, Point tL, float w, float h) {
        super(p);
        this.tL = tL;
        this.bR = new Point(tL.getX() + w, tL.getY() + h);
    }

    public Rectangle(PApplet p, float x, float y, float w, float h) {
        super(p);
        this.tL = new Point(x, y);
        this.bR = new Point(x + w, y + h);
    }

    @Override
    public void draw() {
        p.rect(tL.getX(), tL.getY(), width(), height());
    }

    /**
     * Edges count as inside, so for corners (0, 0) and (100, 50) the point (100, 50) is contained.
     * The test relies on tL holding the smaller coordinates.
     */
    public boolean contains(Point p) {
        return p.getX() >= tL.getX() &&
               p.getX() <= bR.getX() &&
               p.getY() >= tL.getY() &&
               p.getY() <= bR.getY();
    }
    /**
     * The whole circle must fit, so its bounding square is tested. A centre at (95, 25) with
     * radius 10 reaches x 105, past a right edge at 100, so the result is false.
     */
    public boolean contains(Circle c) {
        Point center = c.getCenter();
        float r = c.getRadius();
        return center.getX() - r >= tL.getX() &&
               center.getX() + r <= bR.getX() &&
               center.getY() - r >= tL.getY() &&
               center.getY() + r <= bR.getY();
    }

    /**
     * Width and height are recomputed from the corners on each call rather than stored.
     */
    public float width()  { return bR.getX() - tL.getX(); }
    public float height() { return bR.getY() - tL.getY(); }
    public Point gettL()  { return tL; }
    public Point getbR()  { return bR; }

    @Override
    public boolean equals(Object obj) {
        // default conditions
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        final Rectangle other = (Rectangle) obj;
        return new EqualsBuilder().append(tL, other.tL)
                                  .append(bR, other.bR)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(tL)
                                    .append(bR)
                                    .toHashCode();
    }
}
