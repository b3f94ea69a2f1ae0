package io.grpc.okhttp;

import io.grpc.internal.InternalServer;
import java.util.List;

/* Stand-in for grpc-okhttp's server builder (see io.grpc.internal.InternalServer): its transport server does nothing. */
public final class OkHttpServerBuilder {
    public InternalServer buildTransportServers(List streamTracerFactories) {
        return () -> { };
    }
}
