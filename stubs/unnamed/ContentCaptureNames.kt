/*
 * Stand-ins for androidx.core's content capture helpers under their renamed names: ViewCompat's
 * setImportantForContentCapture (m4.l) and getContentCaptureSession (uc.q), and
 * ContentCaptureSessionCompat (lf1), the session together with the view it belongs to.
 */
package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object m4 {
    /** Marks [view] important for content capture (API 30 and up). */
    @JvmStatic fun l(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}

object uc {
    /** The content capture session of [view], or null (API 29 and up). */
    @JvmStatic fun q(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/** ContentCaptureSessionCompat: a session and the view it reports. */
class lf1(@JvmField val session: Any, @JvmField val view: View)
