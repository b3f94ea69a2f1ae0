/* Stand-in for kotlinx.coroutines' CompletedExceptionally (a job or continuation state that failed with its cause) under the renamed name i61. */
package unnamed

open class i61(@JvmField val handled: Boolean, @JvmField val cause: Throwable?)
