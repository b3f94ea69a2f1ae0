/*
 * A gRPC blocking stub that declares no calls of its own; build makes a new stub of this type for
 * a channel and call options.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;

public final class BlockingServiceStub extends AbstractBlockingStub {
    @Override
    public final AbstractStub build(Channel channel, CallOptions options) {
        return new BlockingServiceStub(channel, options);
    }

    public BlockingServiceStub(Channel channel, CallOptions options) {
        super(channel, options);
    }
}
