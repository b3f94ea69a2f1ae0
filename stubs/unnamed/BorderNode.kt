/* Stand-in for Compose foundation's border modifier node under the renamed name BorderNode: what BorderElement creates and updates, its brush and width (the build draws no border). */
package unnamed

class BorderNode {
    lateinit var brush: l62
    var width: Float = 0f
}
