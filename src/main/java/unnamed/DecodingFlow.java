/*
 * Wraps a source flow: each collection hands the source a CharsetDecodingCollector built around
 * the downstream collector and the stored converter, charset, request and extra value.
 */
package unnamed;

import kotlin.Unit;

import java.nio.charset.Charset;

public final class DecodingFlow implements Flow {
    public final StateHolderFlow source;
    public final BodyConverter converter;
    public final Charset charset;
    public final TypedRequest transform;
    public final Object extra;

    public DecodingFlow(StateHolderFlow source, BodyConverter converter, Charset charset, TypedRequest typedRequest, Object obj) {
        this.source = source;
        this.converter = converter;
        this.charset = charset;
        this.transform = typedRequest;
        this.extra = obj;
    }

    @Override // unnamed.Flow
    public final Object collect(FlowCollector2 flowCollector, Continuation3 continuation3) {
        Object objCollect = this.source.collect(new CharsetDecodingCollector(flowCollector, this.converter, this.charset, this.transform, this.extra), continuation3);
        // A suspended source returns the suspension marker, which must be passed up unchanged; any
        // other result means collection finished, reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
