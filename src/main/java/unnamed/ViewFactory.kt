package unnamed

import android.app.Activity
import android.view.View

/**
 * The ad provider under the name the home view model and the single-network providers
 * (InMobiAdProvider, AdNetworkInitializer) use, whose callbacks are typed rb3: one ErrorHandler.
 */
interface ViewFactory : ErrorHandler {
    fun createBannerView(onLoaded: rb3?, configKey: String): View?

    fun createNativeView(onLoaded: rb3?, configKey: String): View?

    fun showInterstitial(onLoaded: rb3?, activity: Activity)

    override fun createBannerView(onLoaded: Thunk?, configKey: String): View? = createBannerView(onLoaded as rb3?, configKey)

    override fun createNativeView(onLoaded: Thunk?, configKey: String): View? = createNativeView(onLoaded as rb3?, configKey)

    override fun showInterstitial(onLoaded: Thunk?, activity: Activity) = showInterstitial(onLoaded as rb3?, activity)
}
