/* Stand-in for kotlinx-datetime's Padding under the renamed name wz5. */
package unnamed

enum class wz5 { NONE, ZERO, SPACE }
