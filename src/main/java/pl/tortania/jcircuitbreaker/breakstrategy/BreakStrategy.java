package pl.tortania.jcircuitbreaker.breakstrategy;

import pl.tortania.jcircuitbreaker.breaker.execution.ExecutionContext;

public interface BreakStrategy {

    /**
     * Asked by the breaker before it runs the task; true hands the task to the break handler instead.
     */
    boolean shouldBreak(ExecutionContext<?> executionContext);

}
