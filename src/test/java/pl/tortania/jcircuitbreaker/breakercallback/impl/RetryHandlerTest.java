/*
 * Drives RetryHandler through a real CircuitBreaker with strategies that break a set number of
 * times, checking the recorded retry count, the default limit and how a failed retry is wrapped.
 */
package pl.tortania.jcircuitbreaker.breakercallback.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import pl.tortania.jcircuitbreaker.CircuitBreakerException;
import pl.tortania.jcircuitbreaker.breaker.CircuitBreaker;
import pl.tortania.jcircuitbreaker.breakercallback.BreakHandlerException;
import pl.tortania.jcircuitbreaker.breakstrategy.BreakStrategy;

public class RetryHandlerTest {

    private static BreakStrategy breaksFirst(int breaks) {
        // One-element array so the lambda can change the counter; with breaks 3, calls one to
        // three return true and the fourth false.
        int[] calls = {0};
        return c -> calls[0]++ < breaks;
    }

    @Test
    public void retriesUpToTheMaximumAndReturnsTheResult() throws Exception {
        RetryHandler<String> handler = new RetryHandler<>(3);
        assertEquals("done", new CircuitBreaker().execute(() -> "done", breaksFirst(3), handler, null));
        assertEquals(3, handler.getCurrentNumberOfRetries());
    }

    @Test
    public void defaultHandlerThrowsAfterOneRetry() {
        RetryHandler<String> handler = new RetryHandler<>();
        // Both runs share one handler, and the count is expected to stay at 1 across them.
        for (int i = 0; i < 2; i++) {
            assertThrows(BreakHandlerException.class,
                    () -> new CircuitBreaker().execute(() -> "done", c -> true, handler, null));
        }
        assertEquals(1, handler.getCurrentNumberOfRetries());
    }

    @Test
    public void wrapsAFailedRetryInBreakHandlerException() {
        BreakHandlerException e = assertThrows(BreakHandlerException.class, () -> new CircuitBreaker().execute(
                () -> { throw new IllegalStateException(); }, breaksFirst(1), new RetryHandler<>(), null));
        // breaksFirst(1) lets the retry run the task, whose failure the breaker wraps before the
        // handler wraps it again.
        assertEquals(CircuitBreakerException.class, e.getCause().getClass());
    }

}
