/*
 * Checked exception thrown by IncrementalFunction when a stepped input exceeds its limit.
 */
package alnerex.util.time;

class OutOfLimitException extends Exception {
	public OutOfLimitException(){}

	public OutOfLimitException(String message){
		super(message);
	}
}
