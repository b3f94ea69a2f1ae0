package io.grpc.internal;

/*
 * Stand-in for grpc's internal server (grpc-core is served, but the merged callback that names it
 * calls OkHttpServerBuilder.buildTransportServers, which grpc keeps package-private): no server is run.
 */
public interface InternalServer {
    void shutdown();
}
