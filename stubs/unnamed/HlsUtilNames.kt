/*
 * Stand-ins for the renamed kotlin-stdlib and media3 helpers that HlsPlaylistUtil uses: RegexMatch
 * (kotlin.text.MatchResult), Assertions.findMatch (the stdlib's Matcher.findNext), RegexFlags
 * (RegexOption's pattern flags), SharedUtils.checkRadix (CharsKt) and ContentTypes.inferMimeType
 * (media3 Util's MIME type inference, the same as CoroutineDispatch.inferMimeType).
 */
package unnamed

import java.util.regex.Matcher
import java.util.regex.Pattern

/** MatchResult under a renamed name. */
class RegexMatch(result: MatchResult) : MatchResult by result {
    /** The groupValues getter under its compiled name. */
    fun groupValues(): List<String> = groupValues
}

object Assertions {
    /** Matcher.findNext(from, input): the next match at or after [from], or null. */
    @JvmStatic
    fun findMatch(matcher: Matcher, from: Int, input: CharSequence): RegexMatch? =
        matcher.pattern().toRegex().find(input, from)?.let(::RegexMatch)
}

object RegexFlags {
    /** The Pattern flags of a Regex made with [flags]: case-insensitive matching is also Unicode-aware. */
    @JvmStatic
    fun toPatternFlags(flags: Int): Int =
        if (flags and Pattern.CASE_INSENSITIVE != 0) flags or Pattern.UNICODE_CASE else flags
}

object SharedUtils {
    /** checkRadix: the radix, if Character supports it. */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range ${Character.MIN_RADIX}..${Character.MAX_RADIX}" }
        return radix
    }
}

object ContentTypes {
    @JvmStatic
    fun inferMimeType(linkType: String?, url: String?): String? = CoroutineDispatch.inferMimeType(linkType, url)
}
