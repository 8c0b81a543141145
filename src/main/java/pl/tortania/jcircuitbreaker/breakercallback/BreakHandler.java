/*
 * Declares the callback passed to CircuitBreaker.execute with a task; it yields a result or throws
 * BreakHandlerException.
 */
package pl.tortania.jcircuitbreaker.breakercallback;

import java.util.concurrent.Callable;

import pl.tortania.jcircuitbreaker.breaker.CircuitBreaker;
import pl.tortania.jcircuitbreaker.breaker.execution.ExecutionContext;
import pl.tortania.jcircuitbreaker.breakstrategy.BreakStrategy;

public interface BreakHandler<R> {

    /**
     * The arguments are enough to rerun the task on the same breaker, as RetryHandler does.
     */
    R onBreak(CircuitBreaker circuitBreaker, Callable<R> task, BreakStrategy breakStrategy,
            ExecutionContext<?> executionContext) throws BreakHandlerException;

}
