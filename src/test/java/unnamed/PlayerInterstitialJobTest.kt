package unnamed

import android.app.Activity
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The player's interstitial timer (MediaCoroutine 7, which the player route launches): a free
 * user's video brings an interstitial, and the next video within 120 s brings none.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerInterstitialJobTest : BackendJobTest() {
    private val koin get() = GlobalContext.get()
    /** The app's ad provider, given back after the test. */
    private var ads: ErrorHandler? = null
    private val shown = mutableListOf<Activity>()

    /** An ad provider that only notes the interstitials it is asked to show. */
    private inner class RecordingAds : ViewFactory {
        override fun createBannerView(onLoaded: rb3?, configKey: String): View? = null
        override fun createNativeView(onLoaded: rb3?, configKey: String): View? = null
        override fun showInterstitial(onLoaded: rb3?, activity: Activity) {
            shown += activity
        }
        override fun isAvailable() = true
    }

    @After
    fun restoreTheAds() {
        ads?.let { app -> koin.loadModules(listOf(module { single<ErrorHandler> { app } }), allowOverride = true) }
        VideoPlayerViewModel.lastRequestTime = 0L
    }

    @Test
    fun aFreeUsersVideoBringsAnInterstitialAtMostEveryTwoMinutes() {
        ads = koin.get<ErrorHandler>()
        koin.loadModules(listOf(module { single<ErrorHandler> { RecordingAds() } }), allowOverride = true)
        VideoPlayerViewModel.lastRequestTime = 0L
        signInMika()
        val (activity, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, false))
        awaitMainLooper({ "no interstitial:\n" + root.dump() }) { shown.size == 1 }
        assertEquals(activity, shown.single())
        activity.viewModel.backStack.add(PlayerRouterEvent.OpenPlayer(102, false))
        awaitMainLooper({ "no second video:\n" + root.dump() }) { root.dump().contains("S1:E2 \"Wind Over Tessa\"") }
        ShadowLooper.idleMainLooper()
        assertEquals(1, shown.size)
        koin.get<PreferencesStore>().saveUser(null)
    }
}
