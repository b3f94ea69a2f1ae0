/* Stand-in for foundation's lazy layout item tracker under the renamed name SlotTracker: the last index of an item and its key. */
package unnamed

class SlotTracker(@JvmField var index: Int, @JvmField val key: Any)
