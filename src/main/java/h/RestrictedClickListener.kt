package h

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import j6.AppComponent

/**
 * The restricted note's one button: opens the page the remote config names (restrictedUrl, where
 * the restricted app sends its users) in a browser; without one, the note is closed.
 */
class RestrictedClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val url = AppComponent.remoteConfig().restrictedUrl
        if (url.isNullOrBlank()) {
            activity.finish()
            return
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            activity.finish()
        }
    }
}
