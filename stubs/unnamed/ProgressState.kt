/* Stand-in for a list's load state under the renamed name ProgressState: whether it is ready, its items and whether it loads. */
package unnamed

class ProgressState(@JvmField val ready: Boolean, @JvmField val items: List<*>, @JvmField val loading: Boolean)
