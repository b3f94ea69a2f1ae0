/* Join: kotlin's lazy value (SynchronizedLazyImpl, what lazy { } gives) under its renamed name LazyValue. */
package unnamed

class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
