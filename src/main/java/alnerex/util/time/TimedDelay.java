package alnerex.util.time;

import alnerex.util.base.Framerate;

public class TimedDelay extends TimedAction {
	/**
	 * Creates a timed action without an action to call, no delay and no gap.
	 * 
	 * @param f        Application's reference to the framerate counter
	 * @param duration Duration in frames, 0 for no end
	 */
    public TimedDelay(Framerate f, int duration) {
        // No action is passed, so run only waits on the frame count; delay and gap are zero.
        super (f, null, 0, duration);
    }
}
