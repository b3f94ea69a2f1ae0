package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.SdkInitializationListener

/** The InMobi banner's listener: a loaded banner shows; a failed one stays hidden and the callback runs. */
class BannerAdListener(private val banner: InMobiBanner, private val callback: rb3?) : BannerAdEventListener() {
    override fun onAdLoadSucceeded(ad: Any, info: AdMetaInfo) {
        banner.visibility = View.VISIBLE
    }

    override fun onAdLoadFailed(ad: Any, status: InMobiAdRequestStatus) {
        AppLogger.log(arrayOf(status.getStatusCode(), status.getMessage()))
        banner.visibility = View.GONE
        callback?.invoke()
    }
}

/** The InMobi interstitial's listener: a loaded one shows over [activity]; the callback runs when it is dismissed or fails. */
class InterstitialAdListener(private val callback: rb3?, private val activity: Activity) : InterstitialAdEventListener() {
    override fun onAdLoadSucceeded(ad: Any, info: AdMetaInfo) = (ad as InMobiInterstitial).show()

    override fun onAdLoadFailed(ad: Any, status: InMobiAdRequestStatus) {
        AppLogger.log(arrayOf(status.getStatusCode(), status.getMessage()))
        callback?.invoke()
    }

    override fun onAdDismissed(ad: Any) {
        callback?.invoke()
    }
}

/** Told when the InMobi SDK has started: without an error, the provider is initialized. */
class SdkInitCallback(private val provider: InMobiAdProvider) : SdkInitializationListener {
    override fun onInitializationComplete(error: Error?) {
        if (error == null) provider.initialized = true else AppLogger.log(arrayOf(error.message))
    }
}

/**
 * Loads the native ad again when its view is attached with none held, and destroys the held one when
 * the view is detached.
 */
class NativeAdAttachListener(
    private val cacheRef: LineSplitter, private val provider: InMobiAdProvider, private val placementId: Long?, private val callback: rb3?,
    private val titleView: TextView, private val descriptionView: TextView, private val ctaView: TextView,
    private val advertiserView: TextView, private val ratingView: TextView, private val iconView: ImageView,
    private val mediaContainer: FrameLayout, private val adChoiceContainer: FrameLayout, private val container: ViewGroup,
    private val placement: String,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        if (cacheRef.value == null) {
            InMobiAdProvider.loadNativeAd(cacheRef, provider, placementId, callback, titleView, descriptionView, ctaView,
                advertiserView, ratingView, iconView, mediaContainer, adChoiceContainer, container, placement)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        (cacheRef.value as InMobiNative?)?.destroy()
        cacheRef.value = null
    }
}

/**
 * The primary network's callback in a mediation with a fallback: the first time it runs (no ad came),
 * the [fallback] network's banner (kind 0) or native ad (kind 1) takes the [container].
 */
class ViewFallback(
    private val loaded: BooleanRef, private val fallback: ErrorHandler, private val configKey: String,
    private val onLoaded: Thunk?, private val container: FrameLayout, private val kind: Int,
) : Thunk {
    override fun invoke(): Any {
        if (!loaded.value) {
            loaded.value = true
            val view = if (kind == 0) fallback.createBannerView(onLoaded, configKey) else fallback.createNativeView(onLoaded, configKey)
            if (view == null) {
                onLoaded?.invoke()
            } else {
                container.removeAllViews()
                container.addView(view)
            }
        }
        return Unit
    }
}

/** The primary network's interstitial callback: the first time it runs, the [fallback] network shows one. */
class InterstitialFallback(
    private val shown: BooleanRef, private val fallback: ErrorHandler, private val activity: Activity,
    private val onLoaded: Thunk?, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Thunk {
    override fun invoke(): Any {
        if (!shown.value) {
            shown.value = true
            fallback.showInterstitial(onLoaded, activity)
        } else {
            onLoaded?.invoke()
        }
        return Unit
    }
}
