/*
 * Serializable price listing with a main title, an optional note and the payment items offered.
 */
package com.calbetor.animapp.model.payment

import kotlinx.serialization.Serializable

@Serializable
data class PricesRes(
    val mainTitle: String,
    val note: String?,
    val paymentItems: List<PaymentItem>
)
