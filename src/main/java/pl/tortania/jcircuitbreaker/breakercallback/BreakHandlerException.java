/*
 * Subtype of CircuitBreakerException for failures raised by a break handler, so catching the
 * parent type also catches these.
 */
package pl.tortania.jcircuitbreaker.breakercallback;

import pl.tortania.jcircuitbreaker.CircuitBreakerException;

public class BreakHandlerException extends CircuitBreakerException {

    public BreakHandlerException(String message) {
        super(message);
    }

    public BreakHandlerException(String message, Throwable cause) {
        super(message, cause);
    }

}
