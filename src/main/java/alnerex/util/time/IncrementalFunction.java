/*
 * Evaluates a function at an input that increment() advances by a step operator; call() never
 * changes the input, and a step fails once the input compares above the limit.
 */
package alnerex.util.time;

import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public class IncrementalFunction<T extends Comparable<T>, R> implements Callable<R> {
	private Function<T, R> function;
	private UnaryOperator<T> increment;
	private T input, limit;
	
	public IncrementalFunction(Function<T, R> function, UnaryOperator<T> increment, T initialInput, T limit) {
		this.function = function;
		this.increment = increment;
		this.input = initialInput;
		this.limit = limit;
	}
	
	@Override
	public R call() {
		return function.apply(input);
	}
	
	public void increment() throws OutOfLimitException {
		input = increment.apply(input);

		// An input equal to limit passes, and an input past it stays stored even after this
		// throws.
		if (input.compareTo(limit) > 0) throw new OutOfLimitException("Input limit reached.");
	}
}
