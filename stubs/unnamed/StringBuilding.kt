/*
 * Stand-in for a renamed static helper class under the name StringBuilding: an outlined string
 * template, the same step as RuleNameBuilder.appendAndBuild under another name.
 */
package unnamed

object StringBuilding {
    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic fun appendAndBuild(value: String, suffix: String, builder: StringBuilder): String = RuleNameBuilder.appendAndBuild(value, suffix, builder)
}
