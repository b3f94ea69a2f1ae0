/* Stand-in for kotlin.Pair under the renamed name ValuePair (its fields read as first and second). */
package unnamed

class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
