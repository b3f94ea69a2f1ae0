/*
 * Forwards a request to the handler in slot 0 of the chain context. Before that, it wraps the sink
 * when slot 1 holds a positive offset, and wraps a non-null progress callback together with the
 * request.
 */
package unnamed;

public final class qv5
extends yw5 {
    public static final qv5 c = new qv5(0, 2, 1);

    @Override
    public final void a(ld0 chainContext, p00 sink, wm7 request, nq1 modelSubscriber, zw5 progressCallback) {
        n44 offsetHolder = (n44)chainContext.g(1);
        // A missing slot 1 counts as offset 0. Zero or negative offsets leave the sink unwrapped.
        int n = offsetHolder != null ? offsetHolder.a : 0;
        ((bv0)chainContext.g(0)).O0(n > 0 ? new rt5(sink, n) : sink, request, modelSubscriber, progressCallback != null ? new zt2(17, progressCallback, request) : null);
    }

    public qv5(int first, int second, int third) {
        super(first, second, third);
    }
}
