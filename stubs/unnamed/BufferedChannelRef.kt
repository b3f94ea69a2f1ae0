/* Stand-in for kotlinx.coroutines' BufferedChannel under the renamed name BufferedChannelRef: what is done with an element it could not deliver. */
package unnamed

class BufferedChannelRef(@JvmField val onUndelivered: Callback2?)
