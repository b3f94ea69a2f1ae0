/* Stand-in for a library value under the renamed name ServiceData: what a ServiceOwner computes its value from. */
package unnamed

class ServiceData(@JvmField val value: Any?)
