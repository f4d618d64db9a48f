/*
 * Keeps a growing list of a sketch's frame rate, sampled on even frame counts, and derives the
 * average, recent average, minimum and maximum from it. The synchronized methods share that list.
 */
package alnerex.util.base;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalDouble;

import processing.core.PApplet;

/**
 * @Description class to track framerates
 */
public class Framerate {

    private PApplet p;
    private List<Float> framerates;

    public Framerate(PApplet p) {
        this.p = p;
        this.framerates = new ArrayList<>();
    }

    public synchronized void update() {
        // don't care about average each frame
        if (framecount() % 2 == 0) {
            // One sample is taken per two frames, so 120 frames add 60 entries, and nothing here
            // ever removes one.
            framerates.add(p.frameRate);
        }
    }

    public float fps() {
        return p.frameRate;
    }

    public synchronized int framecount() {
        return p.frameCount;
    }

    /**
     * Returns 0 while no sample has been taken.
     */
    public synchronized float average() {
        OptionalDouble d = framerates.stream().mapToDouble(i -> i).average();
        return d.isPresent() ? (float) d.getAsDouble() : 0.0f;
    }

    public synchronized float recentAverage() {
        // Keeps the newest 10 × average() samples. With 1000 samples averaging 60, the skip is
        // 1000 − 600 = 400, leaving 600. With fewer samples than that, the skip is 0 and all of
        // them count.
        OptionalDouble d = framerates.stream().mapToDouble(i -> i).skip((long) Math.max(0, framerates.size() - (10 * average()))).average();
        return d.isPresent() ? (float) d.getAsDouble() : 0.0f;
    }

    public synchronized float max() {
        OptionalDouble d = framerates.stream().mapToDouble(i -> i).max();
        return d.isPresent() ? (float) d.getAsDouble() : 0.0f;
    }

    public synchronized float min() {
        OptionalDouble d = framerates.stream().mapToDouble(i -> i).min();
        return d.isPresent() ? (float) d.getAsDouble() : 0.0f;
    }
}
