/*
 * Pairs a checkout URL with a flag marking that target as external.
 */
package com.calbetor.animapp.model.payment

data class UpgradeCheckoutTarget(
    val checkoutUrl: String,
    val external: Boolean
)
