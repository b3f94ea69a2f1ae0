/* Stand-in for the Facebook SDK's settings (not served) under the renamed name com.facebook.e0: c() is whether it may send crash reports, never without the SDK. */
package com.facebook

object e0 {
    @JvmStatic fun c(): Boolean = false
}
