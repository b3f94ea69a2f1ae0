/*
 * Seek map built from equal-length arrays of positions and times in microseconds, adding a leading
 * (0, 0) entry when the first time is positive. A lookup takes the floor entry for the requested
 * time and pairs it with the next entry, or with itself on an exact hit or at the last entry.
 */
package unnamed;

public final class SegmentSeekMap implements ObserverValue {
    public final LongList positions;
    public final LongList timesUs;
    /**
     * Unlike the lists this is mutable; getDurationUs returns whatever value was last assigned.
     */
    public long durationUs;

    public SegmentSeekMap(final long[] positionValues, final long[] timeValuesUs, final long durationUs) {
        Checks.checkArgument(positionValues.length == timeValuesUs.length);
        final int length = timeValuesUs.length;
        // Example: times {500, 900} become {0, 500, 900} with positions {0, p0, p1}; an empty
        // array or a first time of 0 adds nothing.
        if (length <= 0 || timeValuesUs[0] <= 0L) {
            this.positions = new LongList(length);
            this.timesUs = new LongList(length);
        } else {
            // start the map at time zero
            this.positions = new LongList(length + 1);
            this.timesUs = new LongList(length + 1);
            this.positions.add(0L);
            this.timesUs.add(0L);
        }
        this.positions.addAll(positionValues);
        this.timesUs.addAll(timeValuesUs);
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPositionPair getSeekPoints(final long timeUs) {
        // An empty map answers START for both points, and isSeekable reports false.
        if (this.timesUs.size == 0) {
            final SeekPosition start = SeekPosition.START;
            return new SeekPositionPair(start, start);
        }
        final int floorIndex = MathUtils2.floorIndex(this.timesUs, timeUs);
        final long floorTimeUs = this.timesUs.get(floorIndex);
        final long floorPosition = this.positions.get(floorIndex);
        final SeekPosition seekPoint = new SeekPosition(floorTimeUs, floorPosition);
        if (floorTimeUs == timeUs || floorIndex == this.timesUs.size - 1) {
            return new SeekPositionPair(seekPoint, seekPoint);
        }
        // With times {0, 500, 900} and floor index 1 for a request at 700, the pair is (500, p500)
        // and (900, p900).
        return new SeekPositionPair(seekPoint, new SeekPosition(this.timesUs.get(floorIndex + 1), this.positions.get(floorIndex + 1)));
    }

    @Override
    public final boolean isSeekable() {
        return this.timesUs.size > 0;
    }
}
