package com.callavan;

public class AppflowException3 extends RuntimeException {

    public static final long serialVersionUID = 1L;

    public AppflowException3() {
        super();
    }

    /**
     * Prints only the message, without the class name, and null when there is no message.
     */
    @Override
    public String toString() {
        return this.getMessage();
    }

    public AppflowException3(String message) {
        super(message);
    }

    /**
     * message is a String.format pattern. Arguments that don't fit it throw
     * IllegalFormatException.
     */
    public AppflowException3(String message, Object... params) {
        this(String.format(message, params));
    }

    public AppflowException3(String message, Throwable cause) {
        super(message, cause);
    }

    public AppflowException3(Throwable cause) {
        super(cause);
    }


}
