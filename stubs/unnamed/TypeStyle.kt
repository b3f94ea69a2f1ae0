/* Stand-in for Compose's TextStyle under the renamed name TypeStyle (TextStyleSpec is one), with its copy. */
package unnamed

interface TypeStyle {
    companion object {
        /** TextStyle.copy as its default-arguments form: only the weight matters here. */
        @JvmStatic fun copy(style: TypeStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
                            lineHeight: Long, textAlign: Any?, mask: Int): TypeStyle = d98.a(style as d98, color, fontSize, fontWeight, fontStyle,
            letterSpacing, lineHeight, textAlign, mask) as TypeStyle
    }
}
