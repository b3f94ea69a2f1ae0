/* Stand-in for a snapshot state observer under the renamed name ModelSubscriber: the changes it saw, and the events it handles. */
package unnamed

open class ModelSubscriber {
    @JvmField val changes = ChangeNotifier()
    @JvmField val handled = ArrayList<ChangeEvent>()

    open fun handle(event: ChangeEvent) {
        handled.add(event)
    }
}
