/*
 * Checks the order in which a Particle updates its velocity and centre, and the fields its
 * equality compares.
 */
package alnerex.util.structure.simple;

import static org.junit.jupiter.api.Assertions.*;

import alnerex.util.structure.base.Point;

import org.junit.jupiter.api.Test;

import processing.core.PApplet;
import processing.core.PVector;

class ParticleTest {
    private final PApplet p = new PApplet();

    @Test
    void updateAddsAccelerationToVelocityThenVelocityToCentre() {
        // The asserts bear out centre (0, 0), radius 1, velocity (1, 0) and acceleration (1, 0):
        // velocity becomes (2, 0) first, then the centre moves by it.
        Particle particle = new Particle(p, 0, 0, 1, 1, 0, 1, 0);
        particle.update();
        assertEquals(new PVector(2, 0), particle.getVelocity());
        assertEquals(new Point(2, 0), particle.getCenter());
        // The second step makes the velocity (3, 0), moving the centre from (2, 0) to (5, 0).
        particle.update();
        assertEquals(new Point(5, 0), particle.getCenter());
    }

    @Test
    void equalityLooksAtCentreRadiusVelocityAndAcceleration() {
        Particle particle = new Particle(p, 1, 2, 3, 4, 5, 6, 7);
        assertEquals(particle, new Particle(p, 1, 2, 3, 4, 5, 6, 7));
        assertEquals(particle.hashCode(), new Particle(p, 1, 2, 3, 4, 5, 6, 7).hashCode());
        // Each of these changes one argument: the centre's x, the radius, the velocity's y or the
        // acceleration's y.
        assertNotEquals(particle, new Particle(p, 0, 2, 3, 4, 5, 6, 7));
        assertNotEquals(particle, new Particle(p, 1, 2, 0, 4, 5, 6, 7));
        assertNotEquals(particle, new Particle(p, 1, 2, 3, 4, 0, 6, 7));
        assertNotEquals(particle, new Particle(p, 1, 2, 3, 4, 5, 6, 0));
    }
}
