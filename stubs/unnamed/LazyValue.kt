/* Join: kotlin's lazy value (what lazy { } and lazy(mode) { } give) under its renamed name LazyValue. */
package unnamed

class LazyValue(mode: LazyMode, initializer: () -> Any?) : Lazy<Any?> by lazy(mode.mode, initializer) {
    constructor(initializer: () -> Any?) : this(LazyMode.SYNCHRONIZED, initializer)
}
