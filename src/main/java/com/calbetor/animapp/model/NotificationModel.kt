/*
 * Carries one notification payload decoded by kotlinx.serialization. Every property has a default,
 * so JSON that lacks any key still decodes. The integer type field holds a kind, and the companion
 * object names its known values.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

@Serializable
class NotificationModel(
    var animeId: Int? = null,
    var videoId: Int? = null,
    var title: String? = null,
    var body: String? = null,
    var link: String? = null,
    var image: String? = null,
    var type: Int = 0,
    var subType: Int? = null,
    var allowNotAnime: Boolean = false,
    var minVersion: Int? = null,
    var maxVersion: Int? = null,
    var paymentOfferCode: String? = null,
) {
    /**
     * The codes are sparse and are not ordered by name: TYPE_PUBLIC is 5 while TYPE_DUB is 6, and
     * the rest sit in the 20s, 41 and 51.
     */
    companion object {
        const val TYPE_NEW_EPISODE = 1
        const val TYPE_NEW_ANIME = 2
        const val TYPE_DUB = 6
        const val TYPE_PUBLIC = 5
        const val TYPE_PAYMENT_NOTIFICATION = 20
        const val TYPE_CERTIFICATE_CHANGE = 21
        const val TYPE_CLEAR_LINK_ACTIONS = 22

        const val TYPE_EMAIL_LOGIN = 41

        const val TYPE_PAYMENT_SUB_OFFER = 51
    }
}
