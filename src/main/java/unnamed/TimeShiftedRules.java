/*
 * Delays another TimedSpec by a fixed offset. Before the offset, value and velocity stay at their
 * initial inputs. From the offset on, the delegate sees playTime minus offset, and the total
 * duration grows by the offset. Endlessness comes straight from the delegate.
 */
package unnamed;

public final class TimeShiftedRules implements TimedSpec {
    public final TimedSpec delegate;
    public final long offset;

    public TimeShiftedRules(TimedSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override // unnamed.TimedSpec
    public final boolean isEndless() {
        return this.delegate.isEndless();
    }

    @Override // unnamed.TimedSpec
    public final long durationOf(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // For example, a delegate duration of 300 with an offset of 100 gives 400.
        return this.delegate.durationOf(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeShiftedRules)) {
            return false;
        }
        TimeShiftedRules timeShiftedRules = (TimeShiftedRules) obj;
        // Two instances are equal only when their offsets match and their delegates are equal.
        return timeShiftedRules.offset == this.offset && MediaUtils.objectsEqualNullSafe(timeShiftedRules.delegate, this.delegate);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }

    @Override // unnamed.TimedSpec
    public final AnimVector velocityAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long offset = this.offset;
        // With an offset of 100, playTime 50 returns initialVelocity unchanged, while playTime 250
        // asks the delegate for time 150.
        return playTime < offset ? initialVelocity : this.delegate.velocityAt(playTime - offset, initialValue, targetValue, initialVelocity);
    }

    @Override // unnamed.TimedSpec
    public final AnimVector valueAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long offset = this.offset;
        // This works the same way as velocityAt: during the delay the value stays at initialValue.
        return playTime < offset ? initialValue : this.delegate.valueAt(playTime - offset, initialValue, targetValue, initialVelocity);
    }
}
