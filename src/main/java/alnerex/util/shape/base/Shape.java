package alnerex.util.shape.base;

import processing.core.PApplet;

/**
 * @Description abstract class for all shapes
 */
public abstract class Shape {
	/**
	 * Applet every subclass draws through; Line and Rectangle leave it out of equals and hashCode.
	 */
	protected PApplet p;

	public Shape(PApplet p) {
		this.p = p;
	}

	public abstract void draw();
}
