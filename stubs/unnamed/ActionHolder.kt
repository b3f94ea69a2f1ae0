/* Stand-in for a composition's change recorder under the renamed name ActionHolder: the events recorded by index. */
package unnamed

class ActionHolder {
    @JvmField val events = HashMap<Int, Any?>()
}
