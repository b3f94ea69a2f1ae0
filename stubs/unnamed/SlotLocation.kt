/* Stand-in for a slot's position (group and slot index) under the renamed name SlotLocation. */
package unnamed

class SlotLocation(@JvmField val group: Int, @JvmField val slotIndex: Int?)
