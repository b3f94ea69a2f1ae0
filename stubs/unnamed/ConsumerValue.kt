/* Stand-in for a library value under the renamed name ConsumerValue: what a ConsumerHolder takes. */
package unnamed

class ConsumerValue(@JvmField val value: Any?)
