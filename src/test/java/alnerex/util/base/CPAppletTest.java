/*
 * Drives a CPApplet by hand, setting frameCount and frameRate before each draw, and reads back the
 * core stats nodes to check what was sampled.
 */
package alnerex.util.base;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CPAppletTest {

    @Test
    void drawSamplesAndUpdatesCoreStatsOnEvenFrames() {
        CPApplet sketch = new CPApplet(CPApplet.class);
        float[] rates = {10, 20, 30, 40.125f};
        for (int frame = 1; frame <= 3; frame++) {
            sketch.frameCount = frame;
            sketch.frameRate = rates[frame - 1];
            sketch.draw();
        }
        assertEquals("frame: 2", sketch.crstats.getNode("frame").toString());
        // After frame 3 the stats still show frame 2 and its rate, so frame 3 changed nothing.
        assertEquals("fps: 20.00", sketch.crstats.getNode("fps").toString());

        sketch.frameCount = 4;
        sketch.frameRate = rates[3];
        sketch.draw();
        assertEquals("frame: 4", sketch.crstats.getNode("frame").toString());
        assertEquals("fps: 40.13", sketch.crstats.getNode("fps").toString());
        // The expected 30.06 is (20 + 40.125) / 2, so only the rates at frames 2 and 4 count; min
        // 20 likewise leaves out frame 1's rate of 10.
        assertEquals("average: 30.06", sketch.crstats.getNode("average").toString());
        assertEquals("recent: 30.06", sketch.crstats.getNode("recent").toString());
        assertEquals("min: 20.00", sketch.crstats.getNode("min").toString());
        assertEquals("max: 40.13", sketch.crstats.getNode("max").toString());
    }
}
