/*
 * Root of the SDK's checked exceptions; its four constructors pass the message and cause straight
 * to Exception.
 */
package com.callavan;

/** Base of the SDK's checked exceptions. */
public class AppflowBaseException extends Exception {
    public AppflowBaseException() {
    }

    public AppflowBaseException(String message) {
        super(message);
    }

    public AppflowBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppflowBaseException(Throwable cause) {
        super(cause);
    }
}
