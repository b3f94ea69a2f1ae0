/* Stand-in for Compose's rememberComposableLambda and a snapshot observer's record under the renamed name Lambdas. */
package unnamed

object Lambdas {
    @JvmStatic fun composable(key: Int, block: Any?, composer: ComposerScope): ComposableLambdaImpl = ComposableLambdaImpl(key, block)

    /** Records [event] at [index] in [holder]. */
    @JvmStatic fun record(holder: ActionHolder, index: Int, event: Any?) {
        holder.events[index] = event
    }
}
