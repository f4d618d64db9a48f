package alnerex.util.stats;

import alnerex.util.base.Framerate;

import processing.core.PApplet;

/**
 * @Description class related to core frameworks stats
 */
public class CoreStats extends Stats {

    /**
     * Every node pulls its value from f on update; the initial values show only until the first
     * update.
     */
    public CoreStats(PApplet p, Framerate f) {
        super(p);

        // create nodes
        StatNode<Integer> framecount = new StatNode<>("frame", 0, f::framecount);
        StatNode<Float> fps = new StatNode<>("fps", 0.0f, f::fps);
        StatNode<Float> average = new StatNode<>("average", 0.0f, f::average);
        StatNode<Float> recentAverage = new StatNode<>("recent", 0.0f, f::recentAverage);
        StatNode<Float> min = new StatNode<>("min", 0.0f, f::min);
        StatNode<Float> max = new StatNode<>("max", 0.0f, f::max);

        // setup nodes. stats:
        //  frame: i
        //  fps: f
        //      average: f
        //          recent: f
        //      min: f
        //      max: f
        add(framecount);
        add(fps);
        fps.addChild(average);
        average.addChild(recentAverage);
        fps.addChild(min);
        fps.addChild(max);
        // Runs after the children are attached, so all five fps nodes get two-decimal text; the
        // frame node keeps integer text.
        fps.traverse(c -> c.setCustomFormatter(FLOAT_FORMATTER)); // format new child nodes
    }

    public void update() {
        super.update();
    }
}
