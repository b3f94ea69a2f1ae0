/* Stand-in for Compose's FontWeight under the renamed name TextWeight, with its constants (see FontWeights): every StyleValue is one. */
package unnamed

interface TextWeight {
    companion object {
        @JvmField val SEMI_BOLD: TextWeight = FontWeights.SEMI_BOLD
        @JvmField val MEDIUM: TextWeight = FontWeights.MEDIUM
    }
}
