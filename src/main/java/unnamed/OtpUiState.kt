package unnamed

/**
 * What the email-code sign-in screen shows: the email, the code typed so far (read as code, otp
 * and otpDigit), the [Counter] status, whether the username step is shown, the username typed and
 * the username step's error.
 */
class OtpUiState(
    @JvmField val email: String = "",
    @JvmField val code: String = "",
    @JvmField val status: Counter = OtpLoadingStatus.a,
    @JvmField val nameStep: Boolean = false,
    @JvmField val username: String = "",
    @JvmField val usernameError: String? = null,
) {
    /** The code typed so far, under the other names the code reads it by. */
    @JvmField val otp: String = code
    @JvmField val otpDigit: String = code

    /** A copy with the given values; otp and otpDigit set the code too (the last one given wins). */
    fun copy(
        email: String = this.email,
        code: String = this.code,
        status: Counter = this.status,
        nameStep: Boolean = this.nameStep,
        username: String = this.username,
        usernameError: String? = this.usernameError,
        otp: String = code,
        otpDigit: String = otp,
    ) = OtpUiState(email, otpDigit, status, nameStep, username, usernameError)

    override fun equals(other: Any?) = other is OtpUiState && other.email == email && other.code == code &&
        other.status == status && other.nameStep == nameStep && other.username == username &&
        other.usernameError == usernameError

    override fun hashCode() = listOf(email, code, status, nameStep, username, usernameError).hashCode()

    override fun toString() =
        "OtpUiState(email=$email, code=$code, status=$status, nameStep=$nameStep, username=$username, usernameError=$usernameError)"

    companion object {
        /**
         * The data-class copy as compiled code calls it: the values after [state] are the code,
         * the status, the username step, the username and its error; bit n+1 of [mask] set keeps
         * the n-th of them as it is in [state] (bit 0 stands for the email, which is never given).
         */
        @JvmStatic
        fun a(state: OtpUiState, code: String?, status: Counter?, nameStep: Boolean, username: String?, usernameError: String?, mask: Int) =
            OtpUiState(
                state.email,
                if (mask and 2 != 0) state.code else code ?: "",
                if (mask and 4 != 0) state.status else status ?: OtpLoadingStatus.a,
                if (mask and 8 != 0) state.nameStep else nameStep,
                if (mask and 16 != 0) state.username else username ?: "",
                if (mask and 32 != 0) state.usernameError else usernameError,
            )

        /** Same as [a]. */
        @JvmStatic
        fun copy(state: OtpUiState, code: String?, status: Counter?, nameStep: Boolean, username: String?, usernameError: String?, mask: Int) =
            a(state, code, status, nameStep, username, usernameError, mask)

        /** Same as [a], under the data-class name compiled callers use (copy$default). */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: OtpUiState, code: String?, status: Counter?, nameStep: Boolean, username: String?, usernameError: String?, mask: Int) =
            a(state, code, status, nameStep, username, usernameError, mask)
    }
}
