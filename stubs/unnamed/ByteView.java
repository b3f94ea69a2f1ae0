package unnamed;

/**
 * Stand-in for protobuf's byte sequence view (TextFormatEscaper.ByteSequence over a ByteString or a
 * byte array; protobuf is not a dependency here) under the renamed name ByteView: the members that
 * DownloadUtilsKt.escapeBytes reads.
 */
public interface ByteView {
    int size();

    byte byteAt(int index);
}
