/* Stand-in for RowScope under the renamed name RowReceiver. */
package unnamed

interface RowReceiver
