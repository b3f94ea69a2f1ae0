/*
 * Stands for Kotlin's Ref.ObjectRef under the renamed merged name LineSplitter (new LineSplitter(0)
 * is an empty reference): value is the object it holds.
 */
package unnamed

class LineSplitter(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField var value: Any? = null
}
