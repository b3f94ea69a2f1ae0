/* Stand-in for androidx.core.app.ActivityOptionsCompat (androidx.core is an AAR, not served): the platform ActivityOptions behind it. */
package androidx.core.app

import android.app.Activity
import android.app.ActivityOptions
import android.os.Bundle

class ActivityOptionsCompat private constructor(private val options: ActivityOptions) {
    /** The options as the Bundle startActivity takes. */
    fun toBundle(): Bundle? = options.toBundle()

    companion object {
        /** A scene transition from [activity] with no shared elements. */
        @JvmStatic
        fun makeSceneTransitionAnimation(activity: Activity): ActivityOptionsCompat =
            ActivityOptionsCompat(ActivityOptions.makeSceneTransitionAnimation(activity))
    }
}
