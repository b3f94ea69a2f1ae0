/* Stand-in for foundation's LazyLayoutMeasureScopeImpl under the renamed name SlotScope: the item source with the measure scope. */
package unnamed

class SlotScope(@JvmField val source: SlotSource, @JvmField val scope: SlotMeasureScope)
