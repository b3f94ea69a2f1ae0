/* Stand-in for lifecycle's LifecycleCoroutineScopeImpl under the renamed name ek4: its lifecycle (a). */
package unnamed

class ek4(@JvmField val a: dk4)
