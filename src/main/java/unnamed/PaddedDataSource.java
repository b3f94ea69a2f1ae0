package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Data source wrapper for an upstream stream in which every {@code blockSize}
 * bytes of data are followed by one length byte (in units of 16 bytes) and
 * that many bytes of metadata.
 *
 * <p>Readers only receive the data bytes. The metadata, with trailing zero
 * bytes removed, is written to the output.
 */
public final class PaddedDataSource implements DataSource2 {

    public final DataSource2 upstream;
    public final ExtractingLoad output;
    public final int blockSize;

    public int remaining;             // data bytes left before the next metadata block
    public final byte[] singleByte = new byte[1];

    public PaddedDataSource(DataSource2 upstream,int blockSize, ExtractingLoad output) {
        ComposeHelpers.requireDebug(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.output = output;
        // Data comes first: a length byte is expected only after the first blockSize data bytes.
        this.remaining = blockSize; // Start with first block
    }

    /** Always throws. */
    @Override
    public long open(SourceSpec dataSpec) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addTransferListener(TransferMonitor transferListener) {
        upstream.addTransferListener(transferListener);
    }

    /** Always throws. */
    @Override
    public void close() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining == 0) {
            // Read the metadata length byte that follows each block
            int metadataLength = readMetadataLength();
            // End of stream at the length byte ends the stream. A metadata block cut short also
            // reports end of stream, and its partial bytes are dropped.
            if (metadataLength < 0) return -1; // EOF

            if (metadataLength != 0) {
                byte[] block = new byte[metadataLength];
                int read = 0;
                // Loops because upstream.read may return fewer bytes than requested.
                while (read < metadataLength) {
                    int r = upstream.read(block, read, metadataLength - read);
                    if (r == -1) return -1; // unexpected EOF
                    read += r;
                }
                // Drop the trailing zero padding
                int metadataSize = metadataLength;
                while (metadataSize > 0 && block[metadataSize - 1] == 0) {
                    metadataSize--;
                }
                if (metadataSize > 0) {
                    ByteReader metadata = new ByteReader(block, metadataSize);

                    ExtractingLoad load = output;
                    // Before any metadata has been written, the seek time is used. After that, the
                    // larger of the seek time and the largest queued timestamp is used, so
                    // metadata is not stamped before data already queued.
                    long timeUs = !load.seenMetadata ? load.seekTimeUs : Math.max(load.period.largestQueuedTimestampUs(true), load.seekTimeUs);
                    int sampleSize = metadata.bytesLeft();
                    SampleSink sink = load.metadataOutput;
                    sink.getClass();
                    sink.sampleData(sampleSize, metadata);
                    sink.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                    load.seenMetadata = true;
                }
            }

            remaining = blockSize;
        }

        // Read from current block
        int toRead = Math.min(remaining, length);
        int read = upstream.read(buffer, offset, toRead);
        // A return of -1 leaves remaining unchanged.
        if (read != -1) {
            remaining -= read;
        }
        return read;
    }

    private int readMetadataLength() throws IOException {
        int r = upstream.read(singleByte, 0, 1);
        if (r == -1) return -1;
        // Masking keeps the byte unsigned: 0x80 gives 128, which is 2048 bytes, not a negative
        // length. The range is 0 to 4080 bytes.
        int val = singleByte[0] & 0xFF;
        return val << 4;
    }
}
