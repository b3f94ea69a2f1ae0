package unnamed;

public final class LazyListBuilder extends androidx.compose.foundation.lazy.layout.b {
    public hi5 stateHolder;
    public final wf intervals = new wf(10);

    /**
     * The callback runs inside the constructor: intervals already exists, but stateHolder is still
     * null.
     */
    public LazyListBuilder(Callback2 callback2) {
        callback2.invoke(this);
    }

    public static void addHeader$default(LazyListBuilder lazyListBuilder, Function3Base function3Base, int i) {
        // If bit 0 of the mask is set the header gets no key; otherwise it uses the fixed key
        // "home-list-header".
        lazyListBuilder.addHeader((i & 1) != 0 ? null : "home-list-header", function3Base);
    }

    public static void addItem$default(LazyListBuilder lazyListBuilder, int i, Callback2 callback2, ComposableLambda2 composableLambda2, int i2) {
        // Bit 1 of the mask drops the key callback; the content type is always y81.x here.
        lazyListBuilder.addItem(i, (i2 & 2) != 0 ? null : callback2, y81.x, composableLambda2);
    }

    /** item(content) with the content's changed mask (3: no key): one item whose content is [content]. */
    public static void addHeader(LazyListBuilder builder, Object content, int mask) {
        builder.intervals.a(1, new uh4(null, new ListContentType(java.util.Collections.emptyList(), 0), new LazyItemContent(content)));
    }

    /** item(content) with the content's changed mask (3: no key): one item whose content is [content]. */
    public static void addItem(LazyListBuilder builder, Object content, int mask) {
        addHeader(builder, content, mask);
    }

    /** items(count, key, itemContent) with a mask, under the name the skeleton list (DispatchLambda2 27) calls. */
    public static void addItems(LazyListBuilder builder, int count, Callback2 key, Object content, int mask) {
        addItem(builder, count, key, content, mask);
    }

    /** items(count, key, itemContent) with a mask (4: the content type is the default). */
    public static void addItem(LazyListBuilder builder, int count, Callback2 key, Object content, int mask) {
        builder.intervals.a(count, new uh4(key, new ListContentType(java.util.Collections.emptyList(), 0), content));
    }

    /** items(count, key, contentType, itemContent). */
    public final void items(int count, Callback2 key, Callback2 contentType, Object content) {
        this.intervals.a(count, new uh4(key, contentType != null ? contentType : new ListContentType(java.util.Collections.emptyList(), 0), content));
    }

    @Override
    public final wf b() {
        return this.intervals;
    }

    public final void addHeader(Object key, Function3Base content) {
        UnitLambda5 keyFactory = key != null ? new UnitLambda5(key, 2) : null;
        MultiFunction contentType = new MultiFunction(16);
        ItemContentWrapper wrapper = new ItemContentWrapper(content, 4);
        ComposableLambda2 composableLambda2 = new ComposableLambda2(-857469575, wrapper, true);
        uh4 interval = new uh4(keyFactory, contentType, composableLambda2);
        // A header always adds an interval of size 1.
        this.intervals.a(1, interval);
    }

    public final void addItem(int i, Callback2 key, Callback2 contentType, ComposableLambda2 content) {
        uh4 interval = new uh4(key, contentType, content);
        // Passes i where addHeader passes 1.
        this.intervals.a(i, interval);
    }
}
