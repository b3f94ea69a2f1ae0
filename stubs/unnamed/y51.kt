/* Stand-in for kotlinx.coroutines' CompletableDeferredImpl under the renamed name y51. */
package unnamed

class y51 : p74 {
    @JvmField val deferred = kotlinx.coroutines.CompletableDeferred<Any?>()

    override fun K(): Boolean = deferred.isCompleted

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun y(): Any? = deferred.getCompleted()
}
