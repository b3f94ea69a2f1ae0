/*
 * Immutable mark holding one MonotonicClock reading. Durations come from saturating subtraction of
 * readings, except that the two infinite readings map to infinite durations instead. Ordering
 * follows differenceBetween, while equality and hashing use the raw reading.
 */
package unnamed;

/**
 * A mark that can be interpreted as a moment in the future or past depending on its reading.
 */
public final class ValueTimeMark implements TimeMarker, Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    /**
     * Returns the elapsed time from the mark to now: the current clock reading minus reading, or
     * the negated infinite duration when the reading is infinite.
     */
    public static long elapsedSince(long reading) {
        long currentReading = MonotonicClock.read();
        // true only for the infinite readings Long.MAX_VALUE and Long.MIN_VALUE
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            return DurationOps.negate(DpUtils.toInfiniteDuration(reading));
        }
        return DpUtils.saturatingDiff(currentReading, reading);
    }

    /**
     * Returns reading1 minus reading2 as a duration. Two equal infinite readings give 0 rather
     * than infinity minus infinity.
     */
    public static final long differenceBetween(long reading1, long reading2) {
        int state = MonotonicClock.state;
        // true only for the infinite readings Long.MAX_VALUE and Long.MIN_VALUE
        if ((reading2 - 1L | 1L) == Long.MAX_VALUE) {
            if (reading1 == reading2) {
                DurationCompanion companion = DurationOps.COMPANION;
                return 0L;
            }
            return DurationOps.negate(DpUtils.toInfiniteDuration(reading2));
        }
        if ((1L | reading1 - 1L) == Long.MAX_VALUE) {
            return DpUtils.toInfiniteDuration(reading1);
        }
        return DpUtils.saturatingDiff(reading1, reading2);
    }

    @Override
    public final int compareTo(Object other) {
        ValueTimeMark mark = (ValueTimeMark) other;
        mark.getClass();
        // The sign of the difference sets the order, so equal readings, infinite ones included,
        // compare as 0.
        return DurationOps.compare(differenceBetween(reading, mark.reading), 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueTimeMark) {
            long otherReading = ((ValueTimeMark) other).reading;
            if (this.reading == otherReading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + reading + ")";
    }
}
