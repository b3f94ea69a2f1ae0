/*
 * Holds an ephemeral key JSON string plus an optional client secret and payment method, both null
 * by default.
 */
package com.calbetor.animapp.model.payment

data class UserPaymentSession(
    val ephemeralKeyJson: String,
    val clientSecret: String? = null,
    val paymentMethod: String? = null
)
