/*
 * Stand-in for androidx.core's IconCompat (an AAR, not served): an icon of a type (1, a bitmap) whose
 * object is b.
 */
package androidx.core.graphics.drawable

class IconCompat(@JvmField val type: Int) {
    @JvmField var b: Any? = null
}
