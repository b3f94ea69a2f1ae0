/*
 * Counts the bytes a String takes in UTF-8. It throws on an unpaired surrogate and reports a total
 * that does not fit in an int. IMPLEMENTATION is Utf8Codec(1) when both unsafe array and memory
 * access exist and the runtime is not Android, otherwise Utf8Codec(0).
 */
package unnamed;

public abstract class Utf8Length {
    public static final Utf8Codec IMPLEMENTATION = (UnsafeSupport.arrayAccess && UnsafeSupport.memoryAccess && !AndroidRuntime.isAndroid()) ? new Utf8Codec(1) : new Utf8Codec(0);

    public static int utf8Length(String str) {
        int length = str.length();
        int index = 0;
        // ASCII chars cost one byte each, which is already counted by starting utf8Len at length.
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        int utf8Len = length;
        while (true) {
            if (index < length) {
                char current = str.charAt(index);
                // From the first char at or above 2048, the inner loop handles the rest of the
                // string.
                if (current >= 2048) {
                    int length2 = str.length();
                    int extra = 0;
                    while (index < length2) {
                        char next = str.charAt(index);
                        if (next < 2048) {
                            // (127 - c) >>> 31 is 1 exactly when c > 127, so each two-byte char
                            // adds one. For example, 233 gives -106, which shifts to 1.
                            extra += (127 - next) >>> 31;
                        } else {
                            // Three-byte chars add two to their baseline one. For a pair, the high
                            // surrogate adds two and the low one is skipped, so 2 baseline + 2
                            // extra = 4.
                            extra += 2;
                            // surrogate pairs take four bytes; a lone surrogate is rejected
                            if (55296 <= next && next <= 57343) {
                                // A code point below 65536 at a surrogate means it did not start a
                                // valid high-low pair.
                                if (Character.codePointAt(str, index) < 65536) {
                                    throw new UnpairedSurrogateException(index, length2);
                                }
                                index++;
                            }
                        }
                        index++;
                    }
                    utf8Len += extra;
                } else {
                    utf8Len += (127 - current) >>> 31;
                    index++;
                }
            } else {
                break;
            }
        }
        // A total below length can only come from wrapping past the int maximum. Adding 2^32
        // recovers the true count for the message, since at most 2 is added per char.
        if (utf8Len >= length) {
            return utf8Len;
        }
        Failures.throwWithValue(utf8Len + 4294967296L, "UTF-8 length does not fit in int: ");
        return 0;
    }
}
