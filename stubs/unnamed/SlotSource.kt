/* Stand-in for foundation's lazy layout item provider lambda under the renamed name SlotSource: the items and their state. */
package unnamed

class SlotSource(@JvmField val items: Thunk, @JvmField val state: Any?)
