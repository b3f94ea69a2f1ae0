/* Stand-in for androidx.compose.ui.unit.LayoutDirection under the renamed name Context2. */
package unnamed

enum class Context2 { Ltr, Rtl }
