/* Stand-in for org.greenrobot.eventbus.android.AndroidComponentsImpl (the Android eventbus library, not served): its presence is what the code checks; c is whether the Android components are there. */
package org.greenrobot.eventbus.android

object AndroidComponentsImpl {
    @JvmField val c: Boolean = true
}
