package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The email-code view model's background steps, chosen by [kind]: 0 sends a code (first or again),
 * 2 sends a new code after the session of the username step expired, 3 tells the user the code is
 * incomplete, 5 clears the typed code after a wrong one. The middle argument is the completion of
 * the compiled form, which this lambda doesn't need.
 */
class OtpSendCoroutine(
    private val viewModel: OtpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.sendCode()
            2 -> {
                viewModel.verifiedOtp = null
                viewModel.update { it.copy(status = OtpSending, nameStep = false) }
                viewModel.sendCode()
            }
            3 -> viewModel.update {
                it.copy(status = OtpErrorStatus("Enter the ${OtpViewModel.CODE_LENGTH}-digit code"))
            }
            else -> viewModel.update { it.copy(code = "") }
        }
    }
}
