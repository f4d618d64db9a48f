package alnerex.util.structure.simple;

import alnerex.util.structure.base.Circle;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import processing.core.PApplet;
import processing.core.PVector;

/**
 * A circle that moves according to a velocity and an acceleration vector.
 * <p>
 * Particles are equal when their circles, velocities and accelerations are equal.
 */
public class Particle extends Circle {
	
	/**
	 * Particle's velocity
	 * 
	 * @see Particle#getVelocity()
	 */
    protected PVector velocity; 
    /**
     * Particle's acceleration
     */
    protected PVector acceleration;

    /**
     * Creates new particle with corresponding radius 
     * and centre point coordinates, without any velocity
     * 
     * @param pApplet Reference to the current applet
     * @param x       X coordinate of the particle's centre
     * @param y       Y coordinate of the particle's centre
     * @param radius  Particle's radius
     */
    public Particle(PApplet pApplet, float x, float y, float radius) { 
    	// Starts at rest with zero velocity and zero acceleration.
    	super(pApplet, x, y, radius);
    	initialize(0,0,0,0);
    }

    /**
     * Starts with the given velocity and zero acceleration.
     */
    public Particle(PApplet pApplet, float x, float y, float radius, float xVelocity, float yVelocity) { 
        super(pApplet, x, y, radius);
        initialize(xVelocity,yVelocity,0,0);
    }
    
    /**
     * Creates new particle with corresponding
     * velocity initial vector and radius
     * 
     * @param pApplet   Reference to the current applet
     * @param x         X coordinate of the particle's centre
     * @param y         Y coordinate of the particle's centre
     * @param radius    Particle's radius
     * @param xVelocity X initial velocity vector
     * @param yVelocity Y initial velocity vector
     * @param xAccele   X acceleration
     * @param yAccele   Y acceleration
     * 
     */
    public Particle(PApplet pApplet, float x, float y, float radius, float xVelocity, float yVelocity,
    		float xAccele, float yAccele) { 
        super(pApplet, x, y, radius);
        initialize(xVelocity,yVelocity,xAccele,yAccele);
    }

    /**
     * Creates the velocity and acceleration vectors
     * 
     * @param vx X initial velocity
     * @param vy Y initial velocity
     * @param ax X acceleration
     * @param ay Y acceleration
     */
    private void initialize (float vx, float vy, float ax, float ay) {
	    // Each particle gets its own vectors; the setters change them in place and never replace
	    // them.
	    velocity=new PVector(vx, vy);
	    acceleration=new PVector(ax,ay);
    }
    
    /**
     * Adds acceleration to velocity, then updates particle's position according to velocity
     */
    public void update() {
        // Velocity is updated before position, so a change in acceleration already moves the
        // particle in the same step. For example, with centre (0,0), velocity (1,0) and
        // acceleration (1,0), one update gives velocity (2,0) and centre (2,0).
        velocity.add(acceleration);
        center.add(velocity);
    }

    
    /**
     * Verifies whether particle is moving
     * 
     * @return True if particle is moving, false otherwise
     */
    public boolean isMoving() {return (velocity.y!=0 || velocity.x!=0);}


    /**
     * Gets particle's velocity vector
     * 
     * @return Reference to particle's velocity vector
     */
    public PVector getVelocity() {return velocity;}

    /**
     * Sets particle's velocity vector
     * 
     * @param vx X velocity vector
     * @param vy Y velocity vector
     */
    public void setVelocity(final float vx, final float vy) { velocity.set(vx,vy);}
    
    /**
     * Changes particle's velocity 
     * 
     * @param dvx X velocity vector increment 
     * @param dvy Y velocity vector increment 
     */
    public void incrementVelocity(float dvx, float dvy) { velocity.add(dvx, dvy);}

    /**
     * Verifies whether particle is accelerating
     * 
     * @return True if particle is accelerating, false otherwise
     */
    public boolean isAccelerating() {return (acceleration.y!=0 || acceleration.x!=0);}

    /**
     * Gets particle's acceleration vector
     * 
     * @return Reference to particle's acceleration vector
     */
    public PVector getAcceleration() {return acceleration;}

    /**
     * Sets particle's acceleration vector
     * 
     * @param ax X acceleration 
     * @param ay Y acceleration
     */
    public void setAcceleration(final float ax, final float ay) { acceleration.set(ax,ay);}
    
    
    /**
     * Compares particles.
     * 
     * Two particles are equal if they are of the same class, their circles are equal
     * and they have the same velocity and acceleration.
     * 
     * @see   Object#equals
     * @see   Object#hashCode
     * 
     * @return True if particle is equal to the one passed as argument
     */
    @Override
    public boolean equals(Object object) {
        // The class check below makes a subclass instance never equal a plain Particle, even with
        // the same values.
        if (object == null) return false;
        if (this == object) return true;
        else if (getClass() != object.getClass()) return false;
        
        // Velocity and acceleration are compared only after the circles match.
        Particle other = (Particle) object;

        return super.equals(other) && 
            new EqualsBuilder()
                .append(velocity, other.velocity)
                .append(acceleration, other.acceleration)
                .isEquals();
    }

    /**
     * Generates the hash code for a particle from the circle's hash code,
     * the velocity and the acceleration.
     * 
     * @see   Object#equals
     * @see   Object#hashCode
     *
     * @see Circle#hashCode()
     * 
     * @return Particle's hash code
     */

    @Override
    public int hashCode() {
        // The getters hand out the live vectors, and setters change them, so this hash can change
        // over the particle's lifetime. Do not change a particle while it is a key in a hash-based
        // collection.
        return new HashCodeBuilder()
            .append(super.hashCode())
            .append(velocity)
            .append(acceleration)
            .toHashCode();
    }
}
