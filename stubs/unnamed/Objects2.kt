/* Stand-in for kotlin.text's contentEquals under the renamed name Objects2. */
package unnamed

object Objects2 {
    @JvmStatic fun contentEquals(first: CharSequence?, second: CharSequence?): Boolean = first.contentEquals(second)
}
