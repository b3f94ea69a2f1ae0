/* Stand-in for foundation's BoxWithConstraintsScopeImpl under the renamed name ConstrainedScope: the scope and the constraints its content reads. */
package unnamed

class ConstrainedScope(@JvmField val scope: SlotMeasureScope, @JvmField val constraints: Long) : BoxScope
