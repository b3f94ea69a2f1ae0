package unnamed;

import java.io.InputStream;

/**
 * Stand-in for kotlinx-serialization's JavaStreamSerialReader (the characters of a UTF-8
 * InputStream, as its stream lexer reads them) under the renamed merged name ReaderAdapter,
 * handed on to the library's. The first commit also builds ReaderAdapter(7) for a proxy session
 * (MediaCoroutine 8): a merged class's kind whose body it lacks, which holds only its kind.
 */
public final class ReaderAdapter implements kotlinx.serialization.json.internal.InternalJsonReader {
    public final int kind;
    private final kotlinx.serialization.json.internal.JavaStreamSerialReader reader;

    public ReaderAdapter(InputStream stream) {
        this.kind = 0;
        this.reader = new kotlinx.serialization.json.internal.JavaStreamSerialReader(stream);
    }

    public ReaderAdapter(int kind) {
        this.kind = kind;
        this.reader = null;
    }

    @Override
    public int read(char[] buffer, int offset, int count) {
        return reader.read(buffer, offset, count);
    }
}
