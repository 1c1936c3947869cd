/*
 * Appflow SDK exception whose constructors only pass message and cause through to
 * AppflowBaseException.
 */
package com.callavan;

/**
 * Exception thrown by the Appflow SDK.
 *
 */
public class AppflowException extends AppflowBaseException {

    public AppflowException() {
    }

    public AppflowException(String message) {
        super(message);
    }

    public AppflowException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppflowException(Throwable cause) {
        super(cause);
    }

    /**
     * Fixed serial version for Java serialization of this exception.
     */
    public static final long serialVersionUID = 1L;
}
