package unnamed;

/**
 * Stand-in for a merged static helper class under the renamed name RuleNameBuilder, mostly
 * compiled string templates (java.lang.StringBuilder appends) outlined from their callers, and
 * other outlined tails; members are added as callers come into the build.
 */
public final class RuleNameBuilder {
    private RuleNameBuilder() {
    }

    /** A builder holding text followed by suffix. */
    public static StringBuilder withSuffix(String text, String suffix) {
        return new StringBuilder().append(text).append(suffix);
    }

    /** (hash + Integer.hashCode(value)) * multiplier, a data class's hash step. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** first, second and third in that order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix followed by the key, e.g. 3 and "anime-skeleton-" give "anime-skeleton-3". */
    public static String buildKey(Object key, String prefix) {
        return prefix + key;
    }

    /** prefix followed by number, e.g. 3 and "movie-" give "movie-3". */
    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    /** A builder holding a, b, c, d and e in that order, for the caller to append to. */
    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** prefix followed by number, e.g. 2 and "Movie " give "Movie 2". */
    public static String formatLabel(int number, String prefix) {
        return prefix + number;
    }

    /**
     * firstPrefix, first, secondPrefix, second in that order, e.g. 1, 3, "S", " EP" give "S1 EP3".
     */
    public static String formatSeasonEpisodeLabel(int first, int second, String firstPrefix, String secondPrefix) {
        return firstPrefix + first + secondPrefix + second;
    }

    /**
     * The outlined tail of a layout block: ends the open node group, then adds a Spacer of height
     * on modifier below it (see LayoutHelpers.endAndSpace).
     */
    public static void closeAndSpace(ComposerScope composer, boolean isNode, ModifierBase modifier, float height,
            ComposerScope composer2) {
        LayoutHelpers.endAndSpace(composer, isNode, modifier, height, composer2);
    }

    /** One step of a data class's hashCode for an int: (hash + value) * multiplier. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The tail of a data class's toString: value, then suffix, appended to builder and built. */
    public static String appendAndBuild(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
