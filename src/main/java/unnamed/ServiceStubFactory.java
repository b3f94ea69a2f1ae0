/*
 * Gives gRPC a new BlockingServiceStub bound to whatever channel and call options it is asked to
 * stub.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class ServiceStubFactory implements AbstractStub.StubFactory {
    @Override // io.grpc.stub.AbstractStub.StubFactory
    public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
        return new BlockingServiceStub(channel, callOptions);
    }
}
