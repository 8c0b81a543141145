package pl.tortania.jcircuitbreaker.breakercallback.impl;

import java.util.concurrent.Callable;

import pl.tortania.jcircuitbreaker.CircuitBreakerException;
import pl.tortania.jcircuitbreaker.breaker.CircuitBreaker;
import pl.tortania.jcircuitbreaker.breaker.execution.ExecutionContext;
import pl.tortania.jcircuitbreaker.breakercallback.BreakHandler;
import pl.tortania.jcircuitbreaker.breakercallback.BreakHandlerException;
import pl.tortania.jcircuitbreaker.breakstrategy.BreakStrategy;

/**
 *         The {@link #onBreak(CircuitBreaker, Callable, BreakStrategy, ExecutionContext)} method retries the task using the originating {@link CircuitBreaker}
 *         instance and returns result. If by executing the task results in a further {@link CircuitBreakerException} thrown, the
 *         {@link BreakHandlerException} is thrown instead.
 */
public class RetryHandler<R> implements BreakHandler<R> {

    private final int maxNumberOfRetries;
    private int currentNumberOfRetries;

    public RetryHandler() {
        this(1);
    }

    public RetryHandler(int maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

    @Override
    public R onBreak(CircuitBreaker circuitBreaker, Callable<R> task, BreakStrategy breakStrategy,
            ExecutionContext<?> executionContext) throws BreakHandlerException {
        // The count is never reset, so it covers every break this instance handles.
        if (currentNumberOfRetries == maxNumberOfRetries) {
            throw new BreakHandlerException("Number of retries reached maximum. Unable to execute the task: " + task
                    + ". Max number of retries was: " + maxNumberOfRetries);
        }
        currentNumberOfRetries++;
        try {
            // Passing this handler back means a break during the retry re-enters onBreak and
            // advances the same counter.
            return circuitBreaker.execute(task, breakStrategy, this, executionContext);
        } catch (CircuitBreakerException e) {
            throw new BreakHandlerException(RetryHandler.class.getSimpleName()
                    + " was able to retry the task, but the task execution resulted in exception. Task: " + task, e);
        }
    }

    public int getCurrentNumberOfRetries() {
        return currentNumberOfRetries;
    }

}
