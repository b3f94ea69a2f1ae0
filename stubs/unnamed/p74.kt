/* Stand-in for kotlinx.coroutines' CompletableDeferred under the renamed name p74: K is isCompleted, y its result. */
package unnamed

interface p74 {
    fun K(): Boolean
    fun y(): Any?
}
