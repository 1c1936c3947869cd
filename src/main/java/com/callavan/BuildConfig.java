package com.callavan;

/** The SDK's build settings. */
public final class BuildConfig {
    /** Deadline of the SDK's asynchronous gRPC calls, in seconds. */
    public static final int GRPC_REQUEST_TIME_OUT = 30;
}
