package unnamed;

import java.util.regex.Pattern;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Stands for kotlin.text.Regex under a renamed name. */
public final class RegexMatcher {
    public final Regex regex;

    public RegexMatcher(String pattern) {
        this(pattern, 0);
    }

    /** flags are java.util.regex.Pattern flags; 0 gives the same as Regex(pattern). */
    public RegexMatcher(String pattern, int flags) {
        this.regex = new Regex(Pattern.compile(pattern, flags));
    }

    /** find(input, startIndex): the first match at or after startIndex, or null. */
    public RegexMatch find(CharSequence input, int startIndex) {
        MatchResult match = regex.find(input, startIndex);
        return match == null ? null : new RegexMatch(match);
    }
}
