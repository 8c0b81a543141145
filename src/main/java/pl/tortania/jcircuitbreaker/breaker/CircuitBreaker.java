/*
 * Decides per call whether to run a task or hand it to a break handler. The strategy is asked
 * first, and on true the handler gets the breaker itself plus the task, strategy and context, so
 * it can call execute again. A task's own exception comes back wrapped in CircuitBreakerException.
 */
package pl.tortania.jcircuitbreaker.breaker;

import java.util.concurrent.Callable;

import pl.tortania.jcircuitbreaker.CircuitBreakerException;
import pl.tortania.jcircuitbreaker.breaker.execution.ExecutionContext;
import pl.tortania.jcircuitbreaker.breakercallback.BreakHandler;
import pl.tortania.jcircuitbreaker.breakstrategy.BreakStrategy;

/**
 * Runs the task, unless the {@link BreakStrategy} breaks: then the {@link BreakHandler} answers instead.
 */
public class CircuitBreaker {

    public <R> R execute(Callable<R> task, BreakStrategy breakStrategy, BreakHandler<R> breakHandler,
            ExecutionContext<?> executionContext) throws CircuitBreakerException {
        if (breakStrategy.shouldBreak(executionContext)) {
            return breakHandler.onBreak(this, task, breakStrategy, executionContext);
        }
        try {
            return task.call();
        } catch (Exception e) {
            // Checked and unchecked task failures both end up as the cause; exceptions from the
            // strategy or handler pass through unwrapped.
            throw new CircuitBreakerException("Unable to execute the task: " + task, e);
        }
    }

}
