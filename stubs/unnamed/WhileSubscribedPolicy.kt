/* Stand-in for kotlinx.coroutines' SharingStarted.WhileSubscribed under the renamed name WhileSubscribedPolicy (the same as WhileSubscribedStart). */
package unnamed

class WhileSubscribedPolicy(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    WhileSubscribedStart(stopTimeoutMillis, replayExpirationMillis)
