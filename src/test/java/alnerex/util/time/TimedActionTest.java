/*
 * Runs TimedDelay and TimedAction on daemon threads against a frame counter the test advances by
 * hand, then checks when actions fire and when runs end. SteppedFramerate counts framecount reads
 * so each step waits until the running action has seen it. The done suppliers end those waits once
 * the thread or pool finishes, and the class-wide timeout bounds any hang.
 */
package alnerex.util.time;

import static org.junit.jupiter.api.Assertions.*;

import alnerex.util.base.Framerate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(20)
class TimedActionTest {

    /**
     * Frame counter that the test steps by hand. After each step it waits until the running
     * action has read the new frame, handled it and read again, so no frame is missed on a busy
     * machine.
     */
    static class SteppedFramerate extends Framerate {
        /**
         * Written by the test thread and read by the action thread, hence volatile.
         */
        volatile int frame;
        private volatile int reads;

        /**
         * framecount is overridden to return the frame field, so frames come from the test.
         */
        SteppedFramerate() { super(null); }

        @Override
        public synchronized int framecount() {
            reads++;
            return frame;
        }

        void stepTo(int last, BooleanSupplier done) throws InterruptedException {
            while (frame < last) jumpTo(frame + 1, done);
        }

        void jumpTo(int next, BooleanSupplier done) throws InterruptedException {
            while (reads == 0) Thread.sleep(1);
            int seen;
            // The frame is set and the read count is snapshotted under the same lock as
            // framecount, so every read counted after seen returns the new frame.
            synchronized (this) {
                frame = next;
                seen = reads;
            }
            while (reads < seen + 3 && !done.getAsBoolean()) Thread.sleep(1);
        }
    }

    private final SteppedFramerate f = new SteppedFramerate();
    private final List<Integer> calls = new ArrayList<>();

    private Thread start(TimedAction action) {
        Thread t = new Thread(action);
        // Daemon, so a stuck action thread does not keep the JVM alive.
        t.setDaemon(true);
        t.start();
        return t;
    }

    @Test
    void delayRunsUntilItsLastFrame() throws InterruptedException {
        Thread t = start(new TimedDelay(f, 20));
        // At frame 19 the 20-frame delay is still running; it ends only after frame 20.
        f.stepTo(19, () -> !t.isAlive());
        assertTrue(t.isAlive());
        f.stepTo(20, () -> !t.isAlive());
        t.join(5000);
        assertFalse(t.isAlive());
    }

    @Test
    void actionIsCalledAfterItsDelayOnceEveryGapPlusOneFramesUntilItsDuration() throws InterruptedException {
        Thread t = start(new TimedAction(f, () -> calls.add(f.frame), 2, 8, 1));
        f.stepTo(14, () -> !t.isAlive());
        t.join(5000);
        assertFalse(t.isAlive());
        // With gap 1 the calls fall two frames apart, four in all, and none comes after frame 10
        // though frames run to 14.
        assertEquals(List.of(4, 6, 8, 10), calls);
    }

    @Test
    void skippedFramesStillCallTheActionAndEndTheRun() throws InterruptedException {
        Thread t = start(new TimedAction(f, () -> calls.add(f.frame), 0, 4, 1));
        f.jumpTo(3, () -> !t.isAlive());
        f.jumpTo(5, () -> !t.isAlive());
        t.join(5000);
        assertFalse(t.isAlive());
        // Frames 1, 2 and 4 are skipped, yet frames 3 and 5 each give a call, and reaching 5, past
        // the duration of 4, ends the run.
        assertEquals(List.of(3, 5), calls);
    }

    @Test
    void actionStopsWhenItThrows() throws InterruptedException {
        IncrementalFunction<Integer, Integer> fn = new IncrementalFunction<>(i -> i * 10, i -> i + 1, 0, 2);
        Thread t = start(new TimedAction(f, () -> {
            fn.increment();
            // The third increment would pass the limit of 2 and throw, so only 10 and 20 are
            // recorded and the thread ends well before its duration of 10.
            return calls.add(fn.call());
        }, 0, 10));
        f.stepTo(3, () -> !t.isAlive());
        t.join(5000);
        assertFalse(t.isAlive());
        assertEquals(List.of(10, 20), calls);
    }

    @Test
    void executeRunsTheActionsOneAfterAnother() throws InterruptedException {
        ExecutorService pool = TimedAction.execute(new TimedDelay(f, 3),
                new TimedAction(f, () -> calls.add(f.frame), 0, 2));
        // shutdown lets the queued actions finish but accepts no more, so isTerminated turns true
        // once both have ended.
        pool.shutdown();
        f.stepTo(8, pool::isTerminated);
        assertTrue(pool.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS));
        // The calls at 4 and 5 show the action started only after the 3-frame delay ended.
        assertEquals(List.of(4, 5), calls);
    }
}
