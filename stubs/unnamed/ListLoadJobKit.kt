/*
 * Stand-ins for the library pieces that ListLoadJob's kinds 1 and 2 run, under the renamed names
 * it gives them (the first commit holds only these names; nothing in the build starts those
 * kinds): kind 1's press handler (ItemLoader: its suspend action on a scope and a packed offset),
 * kind 2's fetch (ConfigHolder's source, AppContext's options, ConfigSource.fetch and the
 * ConfigResult it gives).
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Holds the suspend action (scope, offset) that kind 1 runs. */
class ItemLoader(@JvmField val action: Function3<Any?, Any?, Any?, Any?>)

/** Holds the source that kind 2 fetches from. */
class ConfigHolder(@JvmField val configSource: ConfigSource)

/** The options kind 2 fetches with. */
class AppContext(@JvmField val options: Any?)

/** What a fetch gives. */
class ConfigResult(@JvmField val body: Any?)

/** A source that fetches for a request with options. */
fun interface ConfigSource {
    suspend fun fetch(request: LimitRequest, options: Any?, extra: Any?): ConfigResult

    companion object {
        /** The compiled call of [fetch] with its defaults mask: hands on to [source] on the caller's frame. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun fetch(source: ConfigSource, request: LimitRequest, options: Any?, extra: Any?,
                             continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? =
            (suspend { source.fetch(request, options, extra) })
                .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
