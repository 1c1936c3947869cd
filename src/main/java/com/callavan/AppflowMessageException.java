/*
 * Unchecked exception with a plain message, a String.format pattern plus arguments, a cause, or
 * both message and cause.
 */
package com.callavan;

public class AppflowMessageException extends RuntimeException {

    public static final long serialVersionUID = 1L;

    public AppflowMessageException() {
        super();
    }

    /**
     * Prints only the message, without the class name, so a no-argument instance prints null.
     */
    @Override
    public String toString() {
        return this.getMessage();
    }

    public AppflowMessageException(String message) {
        super(message);
    }

    public AppflowMessageException(String message, Object... params) {
        this(String.format(message, params));
    }

    public AppflowMessageException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppflowMessageException(Throwable cause) {
        super(cause);
    }


}
