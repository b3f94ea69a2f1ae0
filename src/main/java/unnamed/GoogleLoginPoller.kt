/*
 * Polls the repository with a device code at a fixed interval until a token arrives or the time
 * limit passes. It then clears the view model's state and either completes the Google social login
 * or posts a timeout failure.
 */
package unnamed

import com.calbetor.animapp.model.GoogleDeviceCodeModel
import com.calbetor.animapp.model.LoginType

class GoogleLoginPoller(
    private val model: GoogleDeviceCodeModel,
    private val viewModel: LoginViewModel,
) {
    suspend fun run() {
        val mutableState = viewModel.state
        // Seconds become milliseconds, and a non-positive expiry falls back to five minutes, so
        // expireIn 0 gives 300000.
        val timeoutMs = (model.expireIn * 1000).toLong().takeIf { it > 0 } ?: (5 * 60 * 1000).toLong()
        val intervalMs = (model.interval * 1000).toLong().takeIf { it > 0 } ?: 5_000L
        var elapsedMs = 0L
        var receivedToken: String? = null

        // Poll for the token until it arrives or the device code expires
        while (elapsedMs < timeoutMs) {
            // Waits before each request, and elapsed time counts whole intervals, not real time.
            delayFor(intervalMs)
            elapsedMs += intervalMs
            receivedToken = viewModel.repository.requestOtpToken(model.deviceCode)
            if (receivedToken != null) {
                break
            }
        }

        if (receivedToken != null) {
            mutableState.value = null
            viewModel.socialLoginComplete(receivedToken, LoginType.GOOGLE_CODE, null)
        }

        if (receivedToken == null && elapsedMs >= timeoutMs) {
            mutableState.value = null
            val failure = FailureResult3(Exception("Google Login timeout. Please try again."))
            viewModel.error.value = failure
        }
    }
}
