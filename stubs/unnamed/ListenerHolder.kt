/* Stand-in for a lazy item's scope under the renamed name ListenerHolder. */
package unnamed

interface ListenerHolder
