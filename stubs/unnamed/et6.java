package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Stands for kotlin.text.Regex under a renamed name. */
public final class et6 {
    public final Regex regex;

    public et6(String pattern) {
        this(pattern, 0);
    }

    /** flags are java.util.regex.Pattern flags; 0 gives the same as Regex(pattern). */
    public et6(String pattern, int flags) {
        this.regex = new Regex(Pattern.compile(pattern, flags));
    }

    /** find(input, startIndex): the first match at or after startIndex, or null. */
    public wz4 b(CharSequence input, int startIndex) {
        MatchResult match = regex.find(input, startIndex);
        return match == null ? null : new wz4(match);
    }

    /** replace(input, transform): each match is replaced by what transform returns for it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public String g(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }
}
