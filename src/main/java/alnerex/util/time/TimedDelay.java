package alnerex.util.time;

import alnerex.util.base.Framerate;

public class TimedDelay extends TimedAction {
	/**
	 * Creates a timed action whose action does nothing, with no delay and no gap.
	 * 
	 * @param f        Application's reference to the framerate counter
	 * @param duration Duration in frames, 0 for no end
	 */
    public TimedDelay(Framerate f, int duration) {
        // The action does nothing, so run only waits on the frame count; delay and gap are zero.
        super (f, () -> null, 0, duration);
    }
}
