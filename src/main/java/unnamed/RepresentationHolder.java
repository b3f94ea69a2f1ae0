/*
 * Pairs a stream representation with its segment index and a number shift. Every index lookup
 * first subtracts timeOffsetUs, used here as a segment-number offset, from the caller's segment
 * number. The getters pass timing, count and availability questions to the index.
 * withRepresentation builds the holder for a replacement representation, carrying the shift
 * forward so segment numbers continue across the old and new index, or throws
 * BehindLiveWindowException when the new index starts after the old one ends.
 */
package unnamed;

import androidx.media3.exoplayer.source.BehindLiveWindowException;

public final class RepresentationHolder {
    public final long startTimeUs;
    public final ew6 representation;
    public final dr1 index;
    public final long timeOffsetUs;
    public final ThumbnailKey chunkSource;
    public final wl0 extractorFactory;

    public RepresentationHolder(long startTimeUs, ew6 representation, ThumbnailKey thumbnailKey, wl0 extractorFactory, long timeOffsetUs, dr1 index) {
        this.startTimeUs = startTimeUs;
        this.representation = representation;
        this.chunkSource = thumbnailKey;
        this.timeOffsetUs = timeOffsetUs;
        this.extractorFactory = extractorFactory;
        this.index = index;
    }

    /**
     * Adds the index's getStartTimeOffsetUs and getLastSegmentNumAt results for startTimeUs and
     * nowUs, adds timeOffsetUs to move into this holder's numbering, and subtracts 1.
     */
    public final long getLastSegmentNum(long nowUs) {
        dr1 seekMap = this.index;
        seekMap.getClass();
        return (seekMap.getStartTimeOffsetUs(this.startTimeUs, nowUs) + this.timeOffsetUs) + seekMap.getLastSegmentNumAt(this.startTimeUs, nowUs) - 1;
    }

    public final long getSegmentCount() {
        dr1 seekMap = this.index;
        seekMap.getClass();
        return seekMap.getSegmentCount(this.startTimeUs);
    }

    public final long getSegmentEndTimeUs(long segmentNum) {
        long segmentStartTimeUs = getSegmentStartTimeUs(segmentNum);
        dr1 seekMap = this.index;
        seekMap.getClass();
        // The end time is the segment's start plus the index's getTimeOffsetUs for the unshifted
        // number.
        return seekMap.getTimeOffsetUs(segmentNum - this.timeOffsetUs, this.startTimeUs) + segmentStartTimeUs;
    }

    public final long getSegmentStartTimeUs(long segmentNum) {
        dr1 seekMap = this.index;
        seekMap.getClass();
        return seekMap.getTimeUs(segmentNum - this.timeOffsetUs);
    }

    public final boolean isSegmentAvailable(long segmentNum, long endTimeUs) {
        dr1 seekMap = this.index;
        seekMap.getClass();
        // A segment counts as available when the index is explicit, when endTimeUs is
        // Long.MIN_VALUE + 1, or when the segment ends at or before endTimeUs.
        return seekMap.isExplicit() || endTimeUs == -9223372036854775807L || getSegmentEndTimeUs(segmentNum) <= endTimeUs;
    }

    public final RepresentationHolder withRepresentation(long newStartTimeUs, ew6 representation) throws BehindLiveWindowException {
        RepresentationHolder representationHolder;
        long newTimeOffsetUs;
        dr1 index = this.representation.getIndex();
        dr1 newIndex = representation.getIndex();
        // With no old index there is nothing to align; the new holder also gets a null index and
        // keeps the current shift.
        if (index == null) {
            representationHolder = new RepresentationHolder(newStartTimeUs, representation, this.chunkSource, this.extractorFactory, this.timeOffsetUs, index);
        } else if (!index.isExplicit()) {
            representationHolder = new RepresentationHolder(newStartTimeUs, representation, this.chunkSource, this.extractorFactory, this.timeOffsetUs, newIndex);
        } else {
            // An explicit old index with zero segments at newStartTimeUs also keeps the shift.
            // Beyond this point, newIndex must be non-null or getClass throws
            // NullPointerException.
            long segmentCount = index.getSegmentCount(newStartTimeUs);
            if (segmentCount == 0) {
                representationHolder = new RepresentationHolder(newStartTimeUs, representation, this.chunkSource, this.extractorFactory, this.timeOffsetUs, newIndex);
            } else {
                newIndex.getClass();
                long firstSegmentNum = index.getFirstSegmentNum();
                long firstSegmentTimeUs = index.getTimeUs(firstSegmentNum);
                // Example: with firstSegmentNum 0 and 10 segments, lastSegmentNum is 9, and
                // lastSegmentEndTimeUs is segment 9's start time plus the offset the index gives
                // for it.
                long lastSegmentNum = (segmentCount + firstSegmentNum) - 1;
                long lastSegmentEndTimeUs = index.getTimeUs(lastSegmentNum) + index.getTimeOffsetUs(lastSegmentNum, newStartTimeUs);
                long newFirstSegmentNum = newIndex.getFirstSegmentNum();
                long newFirstSegmentTimeUs = newIndex.getTimeUs(newFirstSegmentNum);
                long timeOffsetUs = this.timeOffsetUs;
                // When the new index starts exactly where the old one ends, the shift continues
                // the count. With shift 0, last number 9 and new first number 0, the shift becomes
                // 10, so new segment 0 is addressed externally as 10.
                if (lastSegmentEndTimeUs == newFirstSegmentTimeUs) {
                    newTimeOffsetUs = timeOffsetUs + ((lastSegmentNum + 1) - newFirstSegmentNum);
                } else {
                    if (lastSegmentEndTimeUs < newFirstSegmentTimeUs) {
                        // A gap between the old end and the new start means segments in between
                        // can no longer be addressed.
                        throw new BehindLiveWindowException();
                    }
                    // In the overlapping case, the shift is adjusted by where one index's first
                    // start time falls in the other index, so a segment at the same time keeps the
                    // same external number.
                    if (newFirstSegmentTimeUs < firstSegmentTimeUs) {
                        newTimeOffsetUs = timeOffsetUs - (newIndex.getSegmentNumAtTime(firstSegmentTimeUs, newStartTimeUs) - firstSegmentNum);
                    } else {
                        newTimeOffsetUs = (index.getSegmentNumAtTime(newFirstSegmentTimeUs, newStartTimeUs) - newFirstSegmentNum) + timeOffsetUs;
                    }
                }
                representationHolder = new RepresentationHolder(newStartTimeUs, representation, this.chunkSource, this.extractorFactory, newTimeOffsetUs, newIndex);
            }
        }
        return representationHolder;
    }
}
