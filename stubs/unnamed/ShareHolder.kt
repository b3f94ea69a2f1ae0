/* Stand-in for a holder of a text state under the renamed name ShareHolder: kind 12 of SuspendActionCoroutine sets it. */
package unnamed

class ShareHolder(@JvmField val state: ct7)
