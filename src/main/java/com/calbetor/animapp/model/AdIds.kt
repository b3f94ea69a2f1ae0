/*
 * Holds optional InMobi and LevelPlay ad identifiers plus an ad mode as a serializable value, with
 * every field defaulting to null so missing keys decode cleanly.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

/**
 * LevelPlay fields are var and can be reassigned after decoding; the others are read-only.
 */
@Serializable
data class AdIds(
    /**
     * InMobi identifiers
     */
    val inmobiAccountId: String? = null,
    val inmobiBannerIds: List<Long>? = null,
    val inmobiInterstitialId: Long? = null,
    val inmobiRewardId: Long? = null,
    val inmobiNativeId: Long? = null,
    /**
     * LevelPlay identifiers
     */
    var levelPlayAppKey: String? = null,
    var levelPlayBannerId: String? = null,
    var levelPlayRectId: String? = null,
    var levelPlayInterstitialId: String? = null,
    var levelPlayRewardId: String? = null,
    var levelPlayNativeId: String? = null,
    val adMode: String? = null
)
