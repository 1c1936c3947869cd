/*
 * Attaches a bearer authorization header to gRPC calls. gRPC calls applyRequestMetadata for each
 * call, and each time a fresh Metadata holding "Bearer " plus the token given at construction is
 * handed to the applier.
 */
package com.callavan;

import io.grpc.CallCredentials;
import io.grpc.Metadata;

import java.util.concurrent.Executor;

/** Call credentials carrying the app token as "authorization: Bearer <token>". */
public class AppKeyCredentials extends CallCredentials {
    /**
     * The ASCII marshaller means the header value must be printable ASCII.
     */
    public static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final String token;

    public AppKeyCredentials(String token) {
        this.token = token;
    }

    @Override
    public void applyRequestMetadata(RequestInfo requestInfo, Executor appExecutor, MetadataApplier applier) {
        Metadata headers = new Metadata();
        headers.put(AUTHORIZATION, "Bearer " + token);
        // The headers reach the call only once the applier is invoked.
        applier.apply(headers);
    }
}
