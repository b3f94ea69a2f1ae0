package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt helpers under a renamed name. */
public final class uv7 {
    private uv7() {
    }

    /** contains(other, ignoreCase). */
    public static boolean m0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(c, startIndex); mask holds Kotlin default-argument bits (2 = startIndex, 4 = ignoreCase). */
    public static int t0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** isBlank(). */
    public static boolean x0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** padStart(length, '0'). */
    public static String D0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** split(delimiters); mask holds Kotlin default-argument bits, ignoreCase and limit stay default. */
    public static List<String> N0(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String Q0(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter). */
    public static String U0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n). */
    public static String Y0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(). */
    public static CharSequence a1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(c). */
    public static String c1(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }

    /** trimStart(). */
    public static CharSequence d1(CharSequence text) {
        return StringsKt.trimStart(text);
    }
}
