/* Stand-in for a composition inspection result under the renamed name ComposeResult: the items found and the composer's context. */
package unnamed

class ComposeResult(@JvmField val items: List<*>, @JvmField val context: Any?)
