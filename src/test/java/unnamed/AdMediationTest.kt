package unnamed

import com.calbetor.animapp.model.PayModel
import com.inmobi.sdk.InMobiSdk
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The ad slot through the ad provider Koin gives (ComposeCallbackLambda 0: AdManager over the first
 * commit's MediationViewFactory and InMobiAdProvider), with a config that turns InMobi ads on: a free
 * user's banner is asked of the SDK (which has no ad, so the slot stays hidden and its callback
 * runs); a Pro user's screens make no ad call.
 */
@RunWith(RobolectricTestRunner::class)
class AdMediationTest : BackendJobTest(pointApp = false) {
    private val koin get() = GlobalContext.get()

    @Test
    fun aFreeUsersSlotAsksTheSdkAndAProUsersDoesNot() {
        backend.config = JsonObject(backend.config + ("adsEnabled" to JsonPrimitive(true)) + ("adIds" to buildJsonObject {
            put("inmobiAccountId", "account-1")
            putJsonArray("inmobiBannerIds") { add(JsonPrimitive(1001L)) }
            put("adMode", "inmobi")
        }))
        runBlocking { koin.get<CertificateLoader>().fetchAppConfig(true) }.getOrThrow()
        val settings = koin.get<DownloadSettings>()
        settings.subscription.value = PayModel(purchaseActive = 1)
        val ads = koin.get<ErrorHandler>()
        var noAd = 0

        assertNull(ads.createBanner(Thunk { noAd++ }, "video_player_banner"))
        assertEquals("a Pro user's slot asked for an ad", 0, noAd)

        settings.subscription.value = null
        val banner = ads.createBanner(Thunk { noAd++ }, "video_player_banner")
        assertEquals("account-1", InMobiSdk.accountId)
        assertTrue("${banner?.javaClass}", banner is com.inmobi.ads.InMobiBanner && banner.visibility == android.view.View.GONE)
        assertEquals(1, noAd)
    }
}
