package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of the email-code sign-in (OtpVerificationScreen): it sends a code to the email,
 * takes the typed code, has the server check it, asks for a username when the account is new, and
 * keeps the state the screen shows in [d] (an [OtpUiState]).
 *
 * The first commit reads its members under two names each: the state as d and uiState, the
 * outcome as h and messages. [h] holds the last outcome the screen acts on (the signed-in user, or
 * an [OtpOutcome.DeviceLimit]); the handlers clear it before each request.
 */
class OtpViewModel(private val auth: OtpAuth) : ViewModel() {
    @JvmField val d: FlowStateCell = FlowStateCell(OtpUiState())
    @JvmField val uiState: FlowStateCell = d

    /** The email the code goes to. */
    @JvmField var f: String? = null

    @JvmField val h: ct7 = StateFlowCell(null)
    @JvmField val messages: ct7 = h

    /** The code the server accepted, kept for the username step. */
    @JvmField var verifiedOtp: String? = null

    /** The username being sent with the code. */
    @JvmField var pendingUsername: String? = null

    /** The code that led to the username step. */
    @JvmField var enteredCode: String? = null

    val state: OtpUiState get() = d.value as OtpUiState

    /** Applies [change] to the state, retrying when another update lands in between. */
    fun update(change: (OtpUiState) -> OtpUiState) {
        while (true) {
            val value = d.value
            if (d.k(value, change(value as OtpUiState))) return
        }
    }

    /** Starts the sign-in for [email]: the first code is sent. */
    fun start(email: String) {
        f = email
        update { it.copy(email = email, code = "", status = OtpSending, nameStep = false, username = "", usernameError = null) }
        launch(0)
    }

    /** The code field changed: up to six digits are kept. */
    fun onOtpChange(value: String) {
        if (value.length <= CODE_LENGTH && value.all { it.isDigit() }) update { it.copy(code = value) }
    }

    /** The username field changed. */
    fun onUsernameChange(value: String) {
        val name = value.trim().replace(" ", "_")
        if (name.length <= 20) update { it.copy(username = name, usernameError = null) }
    }

    /** Sends a new code. */
    fun resend() {
        update { it.copy(status = OtpSending) }
        launch(0)
    }

    /** Has the server check the typed code. */
    fun verifyOtp() {
        val code = state.code
        if (code.length != CODE_LENGTH) {
            launch(3)
            return
        }
        update { it.copy(status = OtpVerifying) }
        verifiedOtp = code
        pendingUsername = null
        h.l(null)
        launchVerify(code, null)
    }

    /** Sends the username of a new account with the accepted code. */
    fun submitUsername() {
        val name = state.username.trim()
        val code = verifiedOtp
        when {
            name.length < 3 -> update { it.copy(usernameError = "Username must be at least 3 characters") }
            code.isNullOrBlank() -> {
                update { it.copy(usernameError = "Session expired. Please resend OTP.") }
                launch(2)
            }
            else -> {
                update { it.copy(status = OtpSubmitting) }
                pendingUsername = name
                h.l(null)
                launchVerify(code, name)
            }
        }
    }

    private fun launch(kind: Int) {
        Brushes.R(CoroutineCloser.D(this), null, null, OtpSendCoroutine(this, null, kind), 3)
    }

    private fun launchVerify(code: String, name: String?, replace: Int? = null) {
        Brushes.R(CoroutineCloser.D(this), null, null, OtpVerifyCoroutine(this, code, name, replace), 3)
    }

    /** Past the device limit: the same code again, signing out the device session [sessionId] (replace_device_session_id). */
    fun verifyReplacing(sessionId: Int) {
        val code = verifiedOtp ?: return
        update { it.copy(status = OtpVerifying) }
        h.l(null)
        launchVerify(code, pendingUsername, sessionId)
    }

    /** Sends a code to the email; the status says whether it went, or the server's refusal, which shows on the email step. */
    suspend fun sendCode() {
        val email = f
        if (email.isNullOrBlank()) {
            update { it.copy(status = OtpErrorStatus("Enter your email first")) }
            return
        }
        val sent = runCatching { auth.sendOtp(email) }.getOrDefault(false)
        // No code went: the email step shows again, with why.
        update {
            it.copy(email = if (sent) it.email else "", code = "",
                status = if (sent) OtpCodeSent else OtpErrorStatus(auth.sendMessage ?: "Something went wrong! Please try again later!"))
        }
    }

    /** Has the server check [code] (with [name] for a new account) and shows what it said. */
    suspend fun verify(code: String, name: String?, replace: Int? = null) {
        val email = f ?: ""
        val outcome = runCatching { auth.verifyOtp(email, code, name, replace) }
            .getOrElse { OtpOutcome.Failed(it.message ?: "OTP verification failed") }
        when (outcome) {
            is OtpOutcome.SignedIn -> {
                update { it.copy(status = OtpSignedIn, usernameError = null) }
                h.l(outcome)
            }
            OtpOutcome.NeedsName -> {
                enteredCode = code
                update { it.copy(status = OtpEditing, nameStep = true, username = "", usernameError = null) }
            }
            OtpOutcome.Cooldown -> update { it.copy(status = OtpErrorStatus("Too many attempts. Please wait and try again.")) }
            is OtpOutcome.DeviceLimit -> {
                update { it.copy(status = OtpErrorStatus(outcome.message)) }
                h.l(outcome)
            }
            // Shows "Incorrect OTP", then clears the typed code: OtpVerifyAction's last branch.
            OtpOutcome.Invalid -> OtpVerifyAction(this, 2).invoke()
            is OtpOutcome.Failed ->
                if (state.nameStep) update { it.copy(status = OtpEditing, usernameError = outcome.message) }
                else update { it.copy(status = OtpErrorStatus(outcome.message)) }
        }
    }

    companion object {
        /** The number of digits in a code. */
        const val CODE_LENGTH = 6
    }
}

/** Checks a code with the server for [viewModel] (see [OtpViewModel.verify]). */
class OtpVerifyCoroutine(
    private val viewModel: OtpViewModel,
    private val code: String,
    private val name: String?,
    private val replace: Int? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.verify(code, name, replace)
}
