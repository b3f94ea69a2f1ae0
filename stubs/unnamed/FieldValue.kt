/* Stand-in for Compose's TextFieldValue under the renamed name FieldValue: its text and selection. */
package unnamed

data class FieldValue(@JvmField val text: String, @JvmField val selection: Long)
