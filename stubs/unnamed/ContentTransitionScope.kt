/* Stand-in for Compose animation's AnimatedContentTransitionScope under the renamed name ContentTransitionScope: the state a transition goes from and to. */
package unnamed

interface ContentTransitionScope {
    fun getInitialState(): Any?
    fun getTargetState(): Any?
}
