package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt helpers under a renamed name. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Same as isBlank. */
    public static boolean x0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** isNullOrEmpty(), which is inline-only in Kotlin. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimStart(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    /** trimEnd(c). */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }

    /** split(delimiters); mask holds Kotlin default-argument bits, ignoreCase and limit stay default. */
    public static List<String> split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters, limit); mask holds Kotlin default-argument bits (4 = limit), ignoreCase stays default. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfter(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter). */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfterLast(delimiter). */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** removeSurrounding(delimiter). */
    public static String removeSurrounding(String text, char delimiter) {
        return StringsKt.removeSurrounding(text, String.valueOf(delimiter));
    }

    /** padStart(length, '0'). */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** contains(other, ignoreCase). */
    public static boolean m0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(other, ignoreCase). */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(c). */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(c, startIndex); mask holds Kotlin default-argument bits (2 = startIndex, 4 = ignoreCase). */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOfAny(chars, startIndex); mask holds Kotlin default-argument bits (2 = startIndex, 4 = ignoreCase). */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, int mask) {
        return StringsKt.indexOfAny(text, chars, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
