/*
 * Stand-in for a merged static helper class under the renamed name HashCodeUtil (R8 gathered the
 * steps of data classes' generated hashCode into one class); members are added as callers come
 * into the build. So far: one step of the 31-multiplier chain for a list, a map, a boolean, a string and any value;
 * and outlined string templates (a StringBuilder begun with a text, or with a number between two texts;
 * a builder closed with a value and a character).
 */
package unnamed

object HashCodeUtil {
    /** (hash + java.lang.Long.hashCode(value)) * multiplier. */
    @JvmStatic fun hashLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    /** (hash + java.lang.Boolean.hashCode(value)) * multiplier. */
    @JvmStatic fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** The toString of a one-value data class: [prefix], [value], [suffix]. */
    @JvmStatic fun formatSpec(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** A string template's concatenation: prefix + value + suffix. */
    @JvmStatic fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** A string template's concatenation of four parts. */
    @JvmStatic fun concat(first: String?, second: String?, third: String?, fourth: String?): String = "$first$second$third$fourth"

    /** (hash + list.hashCode()) * multiplier. */
    @JvmStatic fun addList(hash: Int, multiplier: Int, list: List<*>?): Int = (hash + (list?.hashCode() ?: 0)) * multiplier

    /** (hash + map.hashCode()) * multiplier. */
    @JvmStatic fun addMap(map: Map<*, *>?, hash: Int, multiplier: Int): Int = (hash + (map?.hashCode() ?: 0)) * multiplier

    /** (hash + value.hashCode()) * multiplier, a null value counting 0. */
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    @JvmStatic fun addBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** (hash + string.hashCode()) * multiplier. */
    @JvmStatic fun addString(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier

    /** addBoolean under its other renamed name. */
    @JvmStatic fun combineBoolean(hash: Int, multiplier: Int, value: Boolean): Int = addBoolean(hash, multiplier, value)

    /** addMap under its other renamed name. */
    @JvmStatic fun addHash(map: Map<*, *>?, hash: Int, multiplier: Int): Int = addMap(map, hash, multiplier)

    /** The builder with [value] and [end] appended, as text (m34.p under another name). */
    @JvmStatic fun appendClosing(builder: StringBuilder, value: Any?, end: Char): String = m34.p(builder, value, end)

    /** StringBuilder(text). */
    @JvmStatic fun builderOf(text: String): StringBuilder = StringBuilder(text)

    /** StringBuilder(prefix).append(number).append(suffix). */
    @JvmStatic fun builderWith(number: Long, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(number).append(suffix)
}
