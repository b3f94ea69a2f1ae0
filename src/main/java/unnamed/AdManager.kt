package unnamed

import android.app.Activity
import android.view.View

/**
 * The ad provider Koin gives (ComposeCallbackLambda 0 builds it): the mediation [factory], asked
 * only for users without Pro; a Pro user's screens make no ad call.
 */
class AdManager(private val settings: DownloadSettings, private val factory: MediationViewFactory) : ViewFactory {
    override fun createBannerView(onLoaded: rb3?, configKey: String): View? =
        if (settings.isPro()) null else factory.createBannerView(onLoaded.asThunk(), configKey)

    override fun createNativeView(onLoaded: rb3?, configKey: String): View? =
        if (settings.isPro()) null else factory.createNativeView(onLoaded.asThunk(), configKey)

    override fun showInterstitial(onLoaded: rb3?, activity: Activity) {
        if (settings.isPro()) onLoaded?.invoke() else factory.showInterstitial(onLoaded.asThunk(), activity)
    }

    override fun isAvailable(): Boolean = !settings.isPro() && factory.isAvailable()
}

/** The callback under the Thunk name the mediation takes. */
internal fun rb3?.asThunk(): Thunk? = this as? Thunk ?: this?.let { callback -> Thunk { callback.invoke() } }
