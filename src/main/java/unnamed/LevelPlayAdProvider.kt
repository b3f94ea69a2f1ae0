package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdListener
import com.unity3d.mediation.LevelPlayBannerAdView
import com.unity3d.mediation.LevelPlayInterstitialAd

/**
 * The LevelPlay side of the mediation (AdNetworkInitializer): like InMobiAdProvider, each call reads
 * the current ad config and starts the SDK once an app key is there; every path that gives no ad
 * runs the callback and returns null.
 */
open class LevelPlayAdProvider(private val context: Context, private val config: AdConfigSource) : ViewFactory {
    @JvmField var initialized = false
    @JvmField var initRequested = false

    fun initSdk() {
        if (initialized || initRequested) return
        val appKey = config.current()?.levelPlayAppKey?.trim()?.takeIf { it.isNotEmpty() } ?: return
        initRequested = true
        LevelPlay.init(context, appKey) { error -> if (error == null) initialized = true }
    }

    /** The unit id [pick] reads from the config, once the SDK is ready; else the callback runs. */
    private fun readyUnit(onLoaded: rb3?, pick: (AdConfig) -> String?): String? {
        val unit = config.current()?.let(pick)?.takeIf { it.isNotBlank() }
        if (unit != null) initSdk()
        if (unit == null || !initialized) onLoaded?.invoke()
        return unit?.takeIf { initialized }
    }

    /** Hides [view] and runs [onLoaded] when its load fails. */
    private fun listener(view: View?, onLoaded: rb3?) = object : LevelPlayAdListener {
        override fun onAdLoaded(ad: Any) {
            view?.visibility = View.VISIBLE
        }

        override fun onAdLoadFailed(ad: Any, message: String) {
            view?.visibility = View.GONE
            onLoaded?.invoke()
        }
    }

    override fun createBannerView(onLoaded: rb3?, configKey: String): View? {
        val unit = readyUnit(onLoaded) { it.levelPlayBannerId } ?: return null
        return LevelPlayBannerAdView(context, unit).apply {
            visibility = View.GONE
            loadAd(listener(this, onLoaded))
        }
    }

    override fun createNativeView(onLoaded: rb3?, configKey: String): View? {
        val unit = readyUnit(onLoaded) { it.levelPlayNativeId } ?: return null
        val ad = LevelPlayNativeAd(context, unit)
        ad.view.visibility = View.GONE
        ad.loadAd(listener(ad.view, onLoaded))
        return ad.view
    }

    override fun showInterstitial(onLoaded: rb3?, activity: Activity) {
        val unit = readyUnit(onLoaded) { it.levelPlayInterstitialId } ?: return
        val ad = LevelPlayInterstitialAd(unit)
        ad.loadAd(object : LevelPlayAdListener {
            override fun onAdLoaded(ad: Any) = (ad as LevelPlayInterstitialAd).showAd(activity)

            override fun onAdLoadFailed(ad: Any, message: String) {
                onLoaded?.invoke()
            }
        })
    }

    override fun isAvailable(): Boolean = initialized || !initRequested
}
