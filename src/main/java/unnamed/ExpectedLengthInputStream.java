/*
 * Wraps a stream and tallies the bytes read, so that reaching end of stream before expectedLength
 * bytes raises an IOException. Every read path is synchronized and passes its result through
 * countBytes.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Returns the larger of the bytes still expected and what the wrapped stream reports, cast
        // to int. For example, expected 100, read 40 and in.available() 10 give 60.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    // Counts read bytes; at end of stream fails if fewer than expected were read.
    public final void countBytes(int i) throws IOException {
        int i2 = this.bytesRead;
        if (i >= 0) {
            this.bytesRead = i2 + i;
            return;
        }
        long j = this.expectedLength;
        if (j - i2 > 0) {
            throw new IOException(HashCodeUtil.builderWith(j, "Failed to read all expected data, expected: ", ", but read: ")
                    .append(this.bytesRead).toString());
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A byte read counts as 1, and -1 tells countBytes that the end of the stream was reached.
        countBytes(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        // Delegates so that bytes are counted once, in the three-argument read.
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read = super.read(bArr, i, i2);
        countBytes(read);
        return read;
    }
}
