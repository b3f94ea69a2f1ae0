/* Stand-in for foundation's BoxScopeInstance under the renamed name BoxContentScope. */
package unnamed

class BoxContentScope private constructor() : BoxScope, PaddingProvider {
    companion object {
        @JvmField val INSTANCE = BoxContentScope()
    }
}
