package unnamed

import com.calbetor.animapp.model.AdIds

/**
 * The ad config (AdConfig, also read as MediationSetting): the mediation mode ([provider], the app
 * config's adMode) and the ad unit ids of each network, from the app config's ad ids.
 */
open class MediationSetting(ids: AdIds) {
    @JvmField val provider: String? = ids.adMode
    @JvmField val accountId: String? = ids.inmobiAccountId
    @JvmField val bannerIds: List<Long>? = ids.inmobiBannerIds
    @JvmField val interstitialId: Long? = ids.inmobiInterstitialId
    @JvmField val nativeId: Long? = ids.inmobiNativeId
    @JvmField val levelPlayAppKey: String? = ids.levelPlayAppKey
    @JvmField val levelPlayBannerId: String? = ids.levelPlayBannerId
    @JvmField val levelPlayInterstitialId: String? = ids.levelPlayInterstitialId
    @JvmField val levelPlayNativeId: String? = ids.levelPlayNativeId
}

class AdConfig(ids: AdIds) : MediationSetting(ids)
