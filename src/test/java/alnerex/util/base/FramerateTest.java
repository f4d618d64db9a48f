/*
 * Checks Framerate's summaries: all zero before any sample, then the average, recent average, min
 * and max over ten samples.
 */
package alnerex.util.base;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import processing.core.PApplet;

class FramerateTest {

    @Test
    void summarisesTheSamples() {
        PApplet p = new PApplet();
        Framerate f = new Framerate(p);
        assertEquals(0f, f.average());
        assertEquals(0f, f.recentAverage());
        assertEquals(0f, f.min());
        assertEquals(0f, f.max());

        p.frameCount = 2;
        // The ten samples sum to 5, and frameCount is held at 2 for all of them.
        for (float rate : new float[] {4, 0, 0, 0, 0, 0, 0, 0, 0, 1}) {
            p.frameRate = rate;
            f.update();
        }
        assertEquals(0.5f, f.average());
        // 10 x average = 5: only the last five samples count
        assertEquals(0.2f, f.recentAverage(), 1e-6);
        assertEquals(0f, f.min());
        assertEquals(4f, f.max());
    }
}
