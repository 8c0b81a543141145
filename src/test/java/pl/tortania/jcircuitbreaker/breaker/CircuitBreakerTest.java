/*
 * Checks the breaker's two non-breaking paths: the task's result is returned, and the task's
 * exception becomes the cause of CircuitBreakerException.
 */
package pl.tortania.jcircuitbreaker.breaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import pl.tortania.jcircuitbreaker.CircuitBreakerException;
import pl.tortania.jcircuitbreaker.breaker.execution.ExecutionContext;
import pl.tortania.jcircuitbreaker.breakercallback.impl.RetryHandler;

public class CircuitBreakerTest {

    /**
     * Empty anonymous context; only its identity matters to the first test's strategy.
     */
    private final ExecutionContext<String> context = new ExecutionContext<String>() { };

    @Test
    public void returnsTheTaskResultWhenTheStrategyDoesNotBreak() throws Exception {
        // c -> c != context is false for this exact context, so the task runs and the handler is
        // never consulted.
        assertEquals("done", new CircuitBreaker().execute(() -> "done", c -> c != context, new RetryHandler<>(0),
                context));
    }

    @Test
    public void wrapsTheTaskExceptionInCircuitBreakerException() {
        IllegalStateException failure = new IllegalStateException();
        CircuitBreakerException e = assertThrows(CircuitBreakerException.class, () -> new CircuitBreaker().execute(
                () -> { throw failure; }, c -> false, new RetryHandler<>(), context));
        // assertSame checks that the wrapper holds the very exception thrown.
        assertSame(failure, e.getCause());
    }

}
