/*
 * Checked exception the breaker throws; the two-argument form keeps the task's original failure as
 * cause.
 */
package pl.tortania.jcircuitbreaker;

public class CircuitBreakerException extends Exception {

    public CircuitBreakerException(String message) {
        super(message);
    }

    public CircuitBreakerException(String message, Throwable cause) {
        super(message, cause);
    }

}
