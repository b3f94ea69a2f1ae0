/* Stand-in for androidx.media3.common.util.Util (media3 is an AAR, not served here): the device's SDK level. */
package androidx.media3.common.util

object Util {
    @JvmField val SDK_INT: Int = android.os.Build.VERSION.SDK_INT
}
