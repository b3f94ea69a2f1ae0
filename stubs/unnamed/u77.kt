/* Stand-in for foundation's ScrollingLogic under the renamed name u77: g gives the scroll distance of a packed offset. */
package unnamed

interface u77 {
    fun g(offset: Long): Float

    /** Scrolls by [delta] in [scope]; gives what was consumed. */
    fun scrollBy(scope: s77, delta: Float): Float
}
