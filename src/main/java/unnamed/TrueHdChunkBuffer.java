/*
 * Merges runs of consecutive samples into one output sample of up to 16 samples. Nothing is merged
 * until findSyncHeader has matched a header. A chunk keeps its first sample's time and flags, sums
 * the sizes and keeps the last offset; flushChunk emits a partial chunk.
 */
package unnamed;

public final class TrueHdChunkBuffer {
    public final byte[] header = new byte[10];
    public boolean headerFound;

    public int chunkCount;
    public long chunkStartTimeUs;
    public int chunkFlags;
    public int chunkSize;
    public int chunkOffset;

    public void queueSampleOrFlush(
            qh8 trackOutput,
            long timeUs,
            int flags,
            int sampleSize,
            int offset,
            ph8 metadata) {
        // This check runs before the header test, so it applies even to samples that are not
        // merged.
        kr1.I(
                "TrueHD chunk samples must be contiguous in the sample queue.",
                chunkOffset <= offset + sampleSize);
        if (!headerFound) {
            return;
        }
        int chunkCount = this.chunkCount;
        this.chunkCount++;
        if (chunkCount == 0) {
            chunkStartTimeUs = timeUs;
            chunkFlags = flags;
            chunkSize = 0;
        }
        chunkSize += sampleSize;
        chunkOffset = offset;
        // Example: 16 samples of 100 bytes become one output of 1600 bytes with the first sample's
        // time and flags.
        if (this.chunkCount >= 16) {
            flushChunk(trackOutput, metadata);
        }
    }

    public void flushChunk(qh8 trackOutput, ph8 metadata) {
        if (chunkCount <= 0) {
            return;
        }
        trackOutput.a(
                chunkStartTimeUs,
                chunkFlags,
                chunkSize,
                chunkOffset,
                metadata);
        this.chunkCount = 0;
    }

    public void findSyncHeader(qu2 input) {
        if (headerFound) {
            return;
        }
        var headerBuffer = header;
        // Peeking and then resetting the peek position leaves the input unconsumed.
        input.peekFully(headerBuffer, 0, headerBuffer.length);
        input.resetPeekPosition();
        // Sync bytes sit at offsets 4-7; a non-zero sample count marks a valid header.
        int sampleCount = 0;
        if (headerBuffer[4] == -8 && headerBuffer[5] == 114 && headerBuffer[6] == 111) {
            byte formatByte = headerBuffer[7];
            // Masking with 0xfe accepts both 186 and 187; 187 reads byte 9 below and 186 reads
            // byte 8.
            if ((formatByte & 0xfe) == 186) {
                boolean lowBitSet = (formatByte & 0xff) == 187;
                // Bits 4-6 of that byte set the shift, so 0x30 gives 40 << 3 = 320. The result is
                // never 0, so a byte match alone sets headerFound.
                sampleCount = 40 << (headerBuffer[lowBitSet ? 9 : 8] >> 4 & 7);
            }
        }
        headerFound = sampleCount != 0;
    }
}
