package unnamed;

/**
 * Stands for compiled string templates (java.lang.StringBuilder appends) outlined into a static
 * helper class under the renamed name StringBuilderHelpers; members are added as callers come into
 * the build.
 */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    /** Appends first, separator, second and suffix in that order, e.g. 5, " to=", 9, "." gives "5 to=9.". */
    public static StringBuilder appendRange(StringBuilder builder, int first, String separator, int second,
            String suffix) {
        return builder.append(first).append(separator).append(second).append(suffix);
    }
}
