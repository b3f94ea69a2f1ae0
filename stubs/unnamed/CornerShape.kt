/* Stand-in for Compose's CornerBasedShape under the renamed name CornerShape: every RoundedShape is one. */
package unnamed

interface CornerShape
