/*
 * Passes both operations through to an upstream store; updateData first wraps the transform in a
 * TransformWrapper, while getData returns the upstream flow unchanged.
 */
package unnamed;

public final class DelegatingFlow implements DataStoreSource {
    public final DataStoreSource upstream;

    public DelegatingFlow(DataStoreSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object updateData(TwoArgFunction transform, Continuation3 continuation) {
        Object result;
        result = upstream.updateData(new TransformWrapper(transform, null, 0), continuation);
        return result;
    }

    @Override
    public final Flow getData() {
        return upstream.getData();
    }
}
