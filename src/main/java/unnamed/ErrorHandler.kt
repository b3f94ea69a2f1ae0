package unnamed

import android.app.Activity
import android.view.View

/**
 * The ad provider as the screens hold it (the code's name for it is ErrorHandler; the first
 * commit's mediation, MediationViewFactory, implements it over the ad SDKs): a banner for a
 * placement, an interstitial, and the message of a failed load. Ads are outside code, so Koin gives
 * the stand-in NoAdProvider, which shows nothing.
 */
interface ErrorHandler {
    /** A banner for the placement [configKey], or null when none shows; [onLoaded] runs once it has loaded. */
    fun createBanner(onLoaded: Thunk?, configKey: String): View? = null

    /** Shows an interstitial over [activity] if one is ready; [onLoaded] runs once it has been shown. */
    fun show(onLoaded: Thunk?, activity: Activity) {}

    /** What to tell the user about [error]: its own message, or [fallback] when it has none. */
    fun extractErrorMessage(error: Throwable, fallback: String): String =
        error.message?.trim()?.takeIf { it.isNotEmpty() } ?: fallback
}
