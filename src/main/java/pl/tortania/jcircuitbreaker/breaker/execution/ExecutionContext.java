package pl.tortania.jcircuitbreaker.breaker.execution;

/**
 * The caller's context, which the {@link pl.tortania.jcircuitbreaker.breaker.CircuitBreaker} hands on to the
 * strategy and the handler; the caller implements it with whatever its strategy reads.
 */
public interface ExecutionContext<T> {

}
