/*
 * Serializable purchase option with a price id, display texts and a price string; selected is
 * mutable and defaults to false.
 */
package com.calbetor.animapp.model.payment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentItem(
    val priceId: String,
    val title: String,
    val subtitle: String,
    val price: String,
    var selected: Boolean = false
)
