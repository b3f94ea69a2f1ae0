package unnamed;

/**
 * Stand-in for a merged static helper class under the renamed name RuleNameBuilder, mostly
 * compiled string templates (java.lang.StringBuilder appends) outlined from their callers; members
 * are added as callers come into the build.
 */
public final class RuleNameBuilder {
    private RuleNameBuilder() {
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
}
