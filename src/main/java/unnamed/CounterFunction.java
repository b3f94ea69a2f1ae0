/*
 * A one-argument callback whose action is picked by kind. Kind 0 adds one to the counter. Any
 * other kind sets the counter from a packed long.
 */
package unnamed;

import kotlin.Unit;

public final class CounterFunction implements Callback2 {
    public final int kind;
    public final PlaybackStatus counter;

    public CounterFunction(PlaybackStatus counter, int type) {
        this.kind = type;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                OffsetMath offset = (OffsetMath)obj;
                this.counter.setValue(this.counter.getValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                // The high 32 bits become the value. For example, packed 0x0000000500000003 sets
                // the counter to 5.
                long packed = ((LimitRequest)obj).value;
                this.counter.setValue(((int)(packed >> 0x20)));
                return Unit.INSTANCE;
            }
        }
    }
}
