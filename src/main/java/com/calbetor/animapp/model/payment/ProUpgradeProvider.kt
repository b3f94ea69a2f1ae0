/*
 * Suspending calls, each wrapped in Result, that load prices and build a checkout target for one
 * payment item.
 */
package com.calbetor.animapp.model.payment

interface ProUpgradeProvider {
    suspend fun loadPrices(): Result<PricesRes>
    suspend fun createCheckoutTarget(paymentItem: PaymentItem): Result<UpgradeCheckoutTarget>
}
