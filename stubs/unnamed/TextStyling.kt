/* Stand-in for Compose's TextStyle under the renamed name TextStyling: every TextStyleSpec is one (copy is TextStyle.copy). */
package unnamed

interface TextStyling {
    companion object {
        /** TextStyle.copy as its default-arguments form: only the weight matters here. */
        @JvmStatic fun copy(style: TextStyling, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
                            lineHeight: Long, textAlign: Any?, mask: Int): TextStyling = d98.a(style as d98, color, fontSize, fontWeight, fontStyle,
            letterSpacing, lineHeight, textAlign, mask) as TextStyling
    }
}
