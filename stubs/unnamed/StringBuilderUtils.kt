/*
 * Stand-in for a renamed static helper class under the name StringBuilderUtils: an outlined string
 * template of a data class's toString (the builder with a number and a closing text appended).
 */
package unnamed

object StringBuilderUtils {
    /** A builder that starts with [text]. */
    @JvmStatic fun of(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic fun appendAndBuild(value: Int, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
