package alnerex.util.example;

import alnerex.util.base.CPApplet;
import alnerex.util.structure.base.Rectangle;
import alnerex.util.structure.simple.Particle;

import processing.core.PVector;

/**
 * Example sketch: the frame-rate stats and a particle that moves back and forth inside a
 * rectangle.
 */
public class ExampleSketch extends CPApplet {
    private Rectangle box;
    private Particle particle;

    public ExampleSketch() {
        super(ExampleSketch.class);
    }

    public static void main(String[] args) {
        CPApplet.main(ExampleSketch.class);
    }

    @Override
    public void setup() {
        super.setup();
        box = new Rectangle(this, 200, 200, 400, 400);
        particle = new Particle(this, 400, 400, 20, 3, 2);
    }

    @Override
    public void draw() {
        super.draw();
        background(0);

        // turn back when the particle leaves the rectangle
        particle.update();
        if (!box.contains(particle)) {
            PVector v = particle.getVelocity();
            particle.setVelocity(-v.x, -v.y);
        }

        noFill();
        stroke(255);
        box.draw();
        fill(255);
        particle.draw();
        crstats.display(10, 10);
    }
}
