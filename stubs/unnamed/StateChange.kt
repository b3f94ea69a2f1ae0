/* Stand-in for a snapshot state change record under the renamed name StateChange. */
package unnamed

open class StateChange
