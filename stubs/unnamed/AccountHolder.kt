/* Stand-in for a holder of a text state under the renamed name AccountHolder: kind 0 of SuspendActionCoroutine sets it. */
package unnamed

class AccountHolder(@JvmField val state: ct7)
