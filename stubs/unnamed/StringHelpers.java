package unnamed;

import kotlin.text.StringsKt;

/**
 * Stands for kotlin.text.StringsKt helpers under the renamed name StringHelpers; members are added
 * as callers come into the build.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
