/*
 * Stand-in for foundation's LazyLayoutIntervalContent under its renamed name b: the content of a
 * lazy layout as intervals of items (b(), the interval list), each with its key, content type and
 * item content.
 */
package androidx.compose.foundation.lazy.layout

abstract class b {
    abstract fun b(): unnamed.wf

    /** The number of items of all intervals. */
    val itemCount: Int get() = b().size
}
