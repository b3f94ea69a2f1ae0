package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for ktor's InputAdapter (ByteReadChannel.toInputStream, a private class of ktor-io) under
 * the renamed name SourceAdapter: the channel read as a blocking InputStream, handed on to ktor's.
 */
public final class SourceAdapter extends InputStream {
    private final InputStream stream;

    public SourceAdapter(io.ktor.utils.io.ByteReadChannel channel, int unused) {
        this.stream = io.ktor.utils.io.jvm.javaio.BlockingKt.toInputStream(channel, null);
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
