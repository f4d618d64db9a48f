/*
 * A drawable circle kept as a centre Point and a radius, drawn through the applet it was built
 * with and compared by value. equals and hashCode read the same two fields, so circles that are
 * equal always share a hash code.
 */
package alnerex.util.structure.base;

import alnerex.util.shape.base.Shape;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import processing.core.PApplet;

public class Circle extends Shape {
    protected Point center;
    protected float radius;

    public Circle(PApplet p, float x, float y, float radius) {
        super(p);
        this.center = new Point(x, y);
        this.radius = radius;
    }

    @Override
    public void draw() {
        // Processing's circle takes a diameter, so the radius is doubled: radius 5 draws a circle
        // 10 wide.
        p.circle(center.getX(), center.getY(), 2 * radius);
    }

    public Point getCenter() { return center; }
    public float getRadius() { return radius; }

    /**
     * Compares centre and radius only; the applet is ignored and subclasses never equal a Circle.
     */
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

        final Circle other = (Circle) obj;
        // The centres are compared with Point's equals, which compares coordinates, and the radii
        // as floats.
        return new EqualsBuilder().append(center, other.center)
                                  .append(radius, other.radius)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, in the same order, so the equals and hashCode
        // contract holds.
        return new HashCodeBuilder().append(center)
                                    .append(radius)
                                    .toHashCode();
    }
}
