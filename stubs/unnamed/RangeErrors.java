package unnamed;

/**
 * Stands for the outlined end of okio's bounds check (okio.internal commonToUtf8String, served with
 * okio), which appends the last index to the message and throws ArrayIndexOutOfBoundsException, under
 * the renamed name RangeErrors; members are added as callers come into the build.
 */
public final class RangeErrors {
    private RangeErrors() {
    }

    /** Appends index to message and throws ArrayIndexOutOfBoundsException with the whole text. */
    public static void reportOutOfRange(int index, StringBuilder message) {
        message.append(index);
        throw new ArrayIndexOutOfBoundsException(message.toString());
    }
}
