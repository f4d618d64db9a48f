/*
 * Checks that IncrementalFunction applies its function to the current input, steps the input only
 * on increment, and throws once a step would pass the limit of 2.
 */
package alnerex.util.time;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IncrementalFunctionTest {

    @Test
    void stepsItsInputUpToTheLimit() throws OutOfLimitException {
        IncrementalFunction<Integer, Integer> fn = new IncrementalFunction<>(i -> i * 10, i -> i + 1, 0, 2);
        assertEquals(0, fn.call());
        fn.increment();
        assertEquals(10, fn.call());
        // call does not advance the input.
        assertEquals(10, fn.call());
        fn.increment();
        assertEquals(20, fn.call());
        assertThrows(OutOfLimitException.class, fn::increment);
    }
}
