package unnamed

import android.app.Activity
import android.view.View

/**
 * The ad provider as the screens hold it (the code's name for it is ErrorHandler): a banner or a
 * native ad for a placement, an interstitial, and the message of a failed load. The first commit's
 * mediation (MediationViewFactory over the ad SDKs, behind AdManager) implements it, under the names
 * createBannerView, createNativeView and showInterstitial; the screens call createBanner, create and
 * show.
 */
interface ErrorHandler {
    /** A banner for the placement [configKey], or null when none shows; [onLoaded] runs when no ad comes. */
    fun createBannerView(onLoaded: Thunk?, configKey: String): View?

    /** A native ad for the placement [configKey], or null when none shows. */
    fun createNativeView(onLoaded: Thunk?, configKey: String): View?

    /** Shows an interstitial over [activity] if one loads; [onLoaded] runs once it is done. */
    fun showInterstitial(onLoaded: Thunk?, activity: Activity)

    fun isAvailable(): Boolean

    fun createBanner(onLoaded: Thunk?, configKey: String): View? = createBannerView(onLoaded, configKey)

    fun create(onLoaded: Thunk?, configKey: String): View? = createNativeView(onLoaded, configKey)

    fun show(onLoaded: Thunk?, activity: Activity) = showInterstitial(onLoaded, activity)

    /** What to tell the user about [error]: its own message, or [fallback] when it has none. */
    fun extractErrorMessage(error: Throwable, fallback: String): String =
        error.message?.trim()?.takeIf { it.isNotEmpty() } ?: fallback
}
