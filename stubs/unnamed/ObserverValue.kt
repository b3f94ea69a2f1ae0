/* Stand-in for a library value under the renamed name ObserverValue: what an ObserverHolder is handed. */
package unnamed

class ObserverValue(@JvmField val value: Any?)
