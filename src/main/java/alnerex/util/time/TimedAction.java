package alnerex.util.time;

import alnerex.util.base.Framerate;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TimedAction implements Runnable {
	/**
	 * Action called periodically while the timed action runs.
	 *
	 * @see    Framerate
	 */
    protected Callable action;
    /**
     * Application's reference to the framerate counter
     */
    protected Framerate f;
    /**
     * Delay in frames before execution starts, and gap in frames between calls: if action is executed
     * for example only for the first frame of each second at 60 frames per second, gap is equal to 59
     */
    protected int delay, gap;
    /**
     * 0 means the action never ends on its own.
     */
    private int duration;

    /**
	 * Creates a timed action that calls its action on every frame.
	 * 
	 * @param f        Application's reference to the framerate counter
	 * @param action   Action of type Callable to be executed
	 * @param delay    Delay in frames to start execution from beginning
	 * @param duration Duration in frames, 0 for no end
	 */
    public TimedAction(Framerate f, Callable action, int delay, int duration) { initialize(f, action, delay, duration, 0);}

	/**
	 * Creates a timed action that calls its action once every gap + 1 frames.
	 * 
	 * @param f        Application's reference to the framerate counter
	 * @param action   Action of type Callable to be executed
	 * @param delay    Delay in frames to start execution from beginning
	 * @param duration Duration in frames, 0 for no end
	 * @param gap      Gap in frames to execute call
	 */
    public TimedAction(Framerate f, Callable action, int delay, int duration, int gap) { initialize(f, action, delay, duration, gap);}

    /**
	 * Actual builder, checks if arguments are valid
	 * 
	 * @param f        Application's reference to the framerate counter
	 * @param action   Action of type Callable to be executed
	 * @param delay    Delay in frames to start execution from beginning
	 * @param duration Duration in frames, 0 for no end
	 * @param gap      Gap in frames to execute call
	 */

    private void initialize(Framerate f, Callable action, int delay, int duration, int gap) {
        // Zero is allowed for all three values; only negative values are rejected.
        if (duration<0 || delay<0 || gap<0) throw new IllegalArgumentException(); 
        
        this.f=f;
        this.action=action;
        this.delay=delay;
        this.duration=duration;
        this.gap=gap;
    }

    /**
	 * Executes action part of object in intervals, busy-waiting on the frame count.
	 * Stops when the duration has passed or when the action throws.
	 * 
	 * @see    IncrementalFunction
	 */

    @Override
    public void run() {
        // The start is taken when run begins, not when the object is built.
        final int start = f.framecount() + delay;
        int cur = start;
        // The first call comes gap + 1 frames after start. For example, with frame 100 at run
        // time, delay 10 and gap 59, start is 110 and calls come at 170, 230 and so on.
        int next = start + gap + 1;
        // -1 stands for no end.
        int finish = (duration == 0) ? -1 : start + duration;

        while (true) {
            // Busy-waits until the frame count changes; the thread never sleeps.
            if (finish != -1 && cur >= finish) break;
            else if (cur == f.framecount()) continue;

            cur = f.framecount();
            
            if (cur < start) continue;

            // A call is due once the frame count reaches or passes the scheduled frame.
            if (cur >= next) {
                try{
                    action.call();
                    // Advanced only after a successful call; any exception ends the run.
                    next += gap + 1;
                } catch (Exception e) { break;}
            }
        }
    }

    /**
     * Submits the timed actions to a single-threaded executor, so they run one after another.
     * 
     * @return ExecutorService pool with the timed actions.
     */
    public static ExecutorService execute (TimedAction... actions) {
        // One thread, so each action finishes before the next starts, and an action with duration
        // 0 holds back every later one. The pool is not shut down here.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        for (TimedAction ta: actions) pool.submit(ta);
        return pool;
    }
}
