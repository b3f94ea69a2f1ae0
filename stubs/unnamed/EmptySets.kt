/* Stand-in for kotlin.collections.EmptySet under the renamed name EmptySets. */
package unnamed

object EmptySets : Set<Any?> by emptySet()
