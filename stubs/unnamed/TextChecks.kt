/* Stand-in for kotlin-stdlib's CharSequence.isBlank under the renamed holder TextChecks. */
package unnamed

object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
