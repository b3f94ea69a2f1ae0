/* Stand-in for a library observer under the renamed name ObserverHolder: dispatch hands it an ObserverValue. */
package unnamed

fun interface ObserverHolder {
    fun dispatch(value: ObserverValue)
}
