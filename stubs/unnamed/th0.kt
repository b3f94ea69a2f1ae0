/* Stand-in for a compiled suspend lambda under the renamed name th0: kind 23 awaits a deferred. */
package unnamed

class th0(@JvmField val deferred: p74, completion: Any?, @JvmField val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = (deferred as y51).deferred.await()
}
