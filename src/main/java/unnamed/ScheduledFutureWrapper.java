/*
 * Wraps a ScheduledFuture obtained from t32.a, which is handed an ny built on this wrapper, and
 * forwards cancellation, delay and ordering to it.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends f3 implements ScheduledFuture {
    public final ScheduledFuture future;

    public ScheduledFutureWrapper(t32 factory) {
        this.future = factory.a(new ny(this,22));
    }

    // Passes cancellation on to the scheduled task.
    @Override
    public final void b() {
        Object obj = this.a;
        // The flag passed to cancel is true only when the state a is a y2 whose own a is true.
        this.future.cancel(obj instanceof y2 && ((y2)obj).a);
    }

    @Override
    public final int compareTo(Object obj) { Delayed delayed = (Delayed)obj; return this.future.compareTo(delayed); }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }
}
