/*
 * Suspend block that resets one counter in a CounterStore to 0: variant 0 writes 0 to
 * secondCounter, and any other variant writes 0 to firstCounter. invoke builds a fresh copy
 * through create with the same store and the matching variant, runs invokeSuspend on it at once,
 * and returns yo8.a. The collector argument is passed along but never read, and invokeSuspend
 * finishes in one step.
 */
package unnamed;

public final class ZeroSignalCoroutine extends o08 implements hc3 {
    public final int variant;
    public final CounterStore store;

    public ZeroSignalCoroutine(CounterStore store, rh1 continuation, int i) {
        // The 2 matches the two parameters that invoke accepts.
        super(2, continuation);
        this.variant = i;
        this.store = store;
    }

    @Override
    public final rh1 create(Object obj, rh1 continuation) {
        switch (this.variant) {
            case 0:
                return new ZeroSignalCoroutine(this.store, continuation, 0);
            default:
                // Any variant other than 0 is normalized to 1, which keeps the same branch in
                // invokeSuspend.
                return new ZeroSignalCoroutine(this.store, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuationArg) {
        int i = this.variant;
        yo8 unit = yo8.a;
        x13 flowCollector = (x13) obj;
        rh1 continuation = (rh1) continuationArg;
        switch (i) {
            case 0:
                ZeroSignalCoroutine zeroSignalCoroutine = (ZeroSignalCoroutine) create(flowCollector, continuation);
                zeroSignalCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ZeroSignalCoroutine otherCoroutine = (ZeroSignalCoroutine) create(flowCollector, continuation);
                otherCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        yo8 unit = yo8.a;
        CounterStore counterStore = this.store;
        switch (i) {
            case 0:
                b44.I(obj);
                counterStore.secondCounter.b(new Integer(0));
                return unit;
            default:
                b44.I(obj);
                counterStore.firstCounter.b(new Integer(0));
                return unit;
        }
    }
}
