/* Stand-in for the sp extension of TextUnit under the renamed holder ClassBasedDefaultAnimation (see i98.b). */
package unnamed

object ClassBasedDefaultAnimation {
    @JvmStatic fun sp(value: Int): Long = i98.b(value)
}
