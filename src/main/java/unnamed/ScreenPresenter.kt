/*
 * Implements ProUpgradeProvider by calling the payment endpoints on the API service reached
 * through DataRepository.serviceProvider, and wraps each outcome in a Result. Both methods pass
 * their DataResponse through unwrapResponse, which turns error code 1 into SessionExpiredException
 * and a null payload into an IllegalStateException. runCatching then returns either one as a
 * failed Result instead of throwing it.
 */
package unnamed

import com.calbetor.animapp.common.SessionExpiredException
import com.calbetor.animapp.model.payment.PaymentItem
import com.calbetor.animapp.model.payment.PricesRes
import com.calbetor.animapp.model.payment.ProUpgradeProvider
import com.calbetor.animapp.model.payment.UpgradeCheckoutTarget
import com.calbetor.animapp.network.response.DataResponse
import unnamed.DataRepository
import unnamed.DownloadSettings

class ScreenPresenter(
  private val paymentService: DataRepository,
  private val configRepository: DownloadSettings,
) : ProUpgradeProvider {
  override suspend fun createCheckoutTarget(item: PaymentItem): Result<UpgradeCheckoutTarget> =
      runCatching {
        val response =
            paymentService
                .serviceProvider
                .animeApiService()
                .postStringValue(item.priceId)
                .unwrapResponse("Unable to start checkout right now. Please try again.")
        // A null or blank string counts as a failure, so a whitespace-only checkout URL never
        // reaches UpgradeCheckoutTarget.
        val target =
            response?.takeIf { it.isNotBlank() }
                ?: error("Unable to start checkout right now. Please try again.")
        // Only an explicit true flag opens checkout externally; a null config or null flag falls
        // back to false.
        val useExternalBrowser =
            configRepository.host.getAppConfig()?.stripePaymentExternal == true
        UpgradeCheckoutTarget(
            checkoutUrl = target,
            external = useExternalBrowser,
        )
      }

  override suspend fun loadPrices(): Result<PricesRes> = runCatching {
    paymentService
        .serviceProvider
        .animeApiService()
        .fetchPrices()
        .unwrapResponse("Failed to load subscription plans.")
  }

  private companion object {
    /**
     * A non-blank server message takes precedence; otherwise the given fallback is used. For
     * example, fetchPrices returning null data with a blank msg fails with "Failed to load
     * subscription plans."
     */
    fun <T> DataResponse<T>.unwrapResponse(fallbackMessage: String): T {
      // Error code 1 means the session is no longer valid
      if (errorCode == 1) {
        throw SessionExpiredException(
            msg.takeIf { !it.isNullOrBlank() } ?: "Session expired. Please log in again.")
      }

      return data ?: error(msg.takeIf { !it.isNullOrBlank() } ?: fallbackMessage)
    }
  }
}
