/* Stand-in for Compose UI's Constraints (a packed long) under the renamed name ConstraintsValue. */
package unnamed

class ConstraintsValue(@JvmField val packed: Long)
