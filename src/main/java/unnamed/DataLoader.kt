package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Something loaded in the background whose outcome is kept for whoever waits on its job:
 * AnimeDetailSuspendLambda (kind 1) runs [load] and stores what it gives in [result].
 */
abstract class DataLoader {
    /** What the last load gave (null before one ends). */
    @JvmField
    var result: Any? = null

    /** Loads the data; [refresh] asks for a fresh copy rather than a kept one. */
    abstract suspend fun load(refresh: Boolean = false): Any?

    companion object {
        /** [load] in its compiled form, run on the caller's frame: the value, or the suspension marker. */
        @JvmStatic
        fun load(loader: DataLoader, refresh: Boolean, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            val call: suspend () -> Any? = { loader.load(refresh) }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
