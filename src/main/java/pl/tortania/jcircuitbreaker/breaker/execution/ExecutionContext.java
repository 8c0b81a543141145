package pl.tortania.jcircuitbreaker.breaker.execution;

/**
 * The caller's context, which the breaker hands on to the strategy and the handler.
 */
public interface ExecutionContext<T> {

}
