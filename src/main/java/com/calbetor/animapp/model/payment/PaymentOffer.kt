/*
 * Holds an offer's title, description, price id and button title, all read-only strings.
 */
package com.calbetor.animapp.model.payment

data class PaymentOffer(
    val title: String,
    val description: String,
    val priceId: String,
    val buttonTitle: String
)
