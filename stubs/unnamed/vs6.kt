/* Stand-in for Kotlin's Ref.FloatRef under the renamed name vs6: the value animated so far. */
package unnamed

class vs6 {
    @JvmField var element: Float = 0f
}
