/* Stand-in for FontWeight's constants under the renamed holder TextWeights (see FontWeights). */
package unnamed

object TextWeights {
    @JvmField val bold = FontWeights.BOLD
    @JvmField val semiBold = FontWeights.SEMI_BOLD
}
