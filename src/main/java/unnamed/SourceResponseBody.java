/*
 * Wraps a ByteSource so that the body's close, equality, hash and text all come from that source.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {
    public final ByteSource source;

    public SourceResponseBody(ByteSource source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or a different type gives false, and otherwise the two sources decide.
        if (obj instanceof SourceResponseBody) {
            ByteSource otherSource = ((SourceResponseBody) obj).source;
            ByteSource ownSource = this.source;
            if (ownSource.equals(otherSource)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
