/*
 * Each method passes its arguments unchanged to the Kotlin standard library's StringsKt function
 * of the same purpose.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (StringsJVM) helpers under a renamed name. */
public final class bw7 {
    private bw7() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean a0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase), null-safe. */
    public static boolean b0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** replace(oldChar, newChar). */
    public static String f0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace(oldValue, newValue). */
    public static String g0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean i0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toLongOrNull(). */
    public static Long l0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
