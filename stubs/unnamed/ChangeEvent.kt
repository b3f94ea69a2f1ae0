/* Stand-in for a snapshot observer's event under the renamed name ChangeEvent. */
package unnamed

open class ChangeEvent
