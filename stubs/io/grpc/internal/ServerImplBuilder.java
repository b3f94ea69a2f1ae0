package io.grpc.internal;

import java.util.List;

/* Stand-in for grpc's ServerImplBuilder (see InternalServer): only its transport servers builder interface. */
public final class ServerImplBuilder {
    private ServerImplBuilder() {
    }

    public interface ClientTransportServersBuilder {
        InternalServer buildClientTransportServers(List streamTracerFactories);
    }
}
