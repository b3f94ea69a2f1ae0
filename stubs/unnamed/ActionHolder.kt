/*
 * Stand-in for a composition's change recorder under the renamed name ActionHolder: the events
 * recorded by index; made with an action (TaskCallable case 26 runs it).
 */
package unnamed

class ActionHolder(@JvmField val action: Function0<*>) {
    constructor() : this({ Unit })

    @JvmField val events = HashMap<Int, Any?>()
}
