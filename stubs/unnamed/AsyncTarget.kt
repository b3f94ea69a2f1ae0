/* Stand-in for a foundation handler that runs asynchronously under the renamed name AsyncTarget. */
package unnamed

fun interface AsyncTarget {
    suspend fun run()
}
