/* Stand-in for kotlinx.coroutines' channel slot marker (BufferedChannel's NO_RECEIVE_RESULT) under the renamed name ChannelSymbols. */
package unnamed

object ChannelSymbols {
    @JvmField val EMPTY_SLOT: Any = Any()
}
