/*
 * Builds a flow whose collect either combines two flows or wraps one, chosen by caseIndex. Case 0
 * passes source and extra as a two-element array to r17.n, with an f33 built from transform. Any
 * other value collects source through an xb that wraps the downstream collector, extra as q07 and
 * transform as tb3.
 */
package unnamed;

public final class FlowTransform2 implements w13 {
    /**
     * 0 selects the combining branch; every other value selects the wrapping one.
     */
    public final int caseIndex;
    public final w13 source;
    public final kc3 transform;
    public final Object extra;

    public FlowTransform2(w13 source, Object extra, kc3 transform, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.extra = extra;
        this.transform = transform;
    }

    @Override
    public final Object collect(x13 flowCollector, rh1 continuation) {
        int n = this.caseIndex;
        Object unit = yo8.a;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kc3 transform = this.transform;
        Object extra = this.extra;
        w13 source = this.source;
        // Both branches report the suspension marker as is, otherwise the unit value.
        switch (n) {
            case 0: {
                w13[] flows = {source, (w13) extra};
                Object result = r17.n(continuation, flowCollector, new f33((jc3) transform, null, 3), flows);
                return result == suspended ? result : unit;
            }
            default: {
                Object result = source.collect(new xb(flowCollector, (q07) extra, (tb3) transform, 6), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
