/*
 * Unchecked exception type that the SDK throws for setup and configuration failures.
 */
package com.callavan;

/**
 * SDK 抛出的异常<br/>
 */
public class AppflowRuntimeException extends RuntimeException {
    public AppflowRuntimeException() {
        super();
    }

    public AppflowRuntimeException(String message) {
        super(message);
    }
}
