/*
 * Runs a Processing sketch at 800 by 800 pixels and 60 frames per second. Its draw loop records
 * frame rates in a Framerate and refreshes two stat trees from it on every second frame.
 */
package alnerex.util.base;

import alnerex.util.stats.CoreStats;
import alnerex.util.stats.Stats;

import processing.core.PApplet;

/**
 * @Description class that extends the PApplet class with added functionality. For things
 * like framerate stats, etc.
 */
public class CPApplet extends PApplet implements Runnable {

    private Class<? extends CPApplet> c;
    protected Framerate f;
    protected CoreStats crstats;
    protected Stats stats;

    /**
     * The class passed in is what run later hands to PApplet.main to start the sketch.
     */
    public CPApplet(Class<? extends CPApplet> c) {
        this.c = c;
        this.f = new Framerate(this);
        this.crstats = new CoreStats(this, f);
        this.stats = new Stats(this);

    }

    public static void main(Class<? extends CPApplet> c) {
        Thread main = new Thread(new CPApplet(c));
        main.start();
    }

    @Override
    public void settings() {
        size(800, 800);
    }

    @Override
    public void run() {
        PApplet.main(this.c);
    }

    @Override
    public void setup() {
        frameRate(60);
    }

    @Override
    public void draw() {
        update();
    }

    /**
     * Framerate is updated first, so on an even frame the stats read the sample it has just added.
     */
    private void update() {
        f.update();

        // only want to evaluate every 1 in 2
        if (f.framecount() % 2 == 0) {

            crstats.update();
            stats.update();
        }
    }

    /**
     * Math.random lies in [0, 1), so scaling it by the current width gives a value in [0, width).
     */
    public float randomX() {
        return (float) (Math.random() * width);
    }

    public float randomY() {
        return (float) (Math.random() * height);
    }
}
