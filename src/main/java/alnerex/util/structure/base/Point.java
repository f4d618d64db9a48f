package alnerex.util.structure.base;

import processing.core.PVector;

/**
 * A point in the plane. Being a PVector, it moves in place with add, and equals and hashCode
 * compare its coordinates.
 */
public class Point extends PVector {

    public Point(float x, float y) {
        super(x, y);
    }

    public float getX() { return x; }
    public float getY() { return y; }

    public float distanceFrom(Point other) { return dist(other); }

    /**
     * dy/dx from this point to the other; infinite or NaN when both share their x.
     */
    public float slopeOf(Point other) { return (other.y - y) / (other.x - x); }

    /**
     * True when this point lies on the segment between the line's two ends, ends included.
     */
    public boolean onSegment(Line l) {
        Point a = l.getEnd1(), b = l.getEnd2();
        return (b.x - a.x) * (y - a.y) == (b.y - a.y) * (x - a.x) &&
               x >= Math.min(a.x, b.x) && x <= Math.max(a.x, b.x) &&
               y >= Math.min(a.y, b.y) && y <= Math.max(a.y, b.y);
    }
}
