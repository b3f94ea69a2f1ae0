package unnamed

/**
 * The fixed pieces of the email-code screen (OtpVerificationScreen): the mail icon of its header,
 * the label of the resend button, and the verify button's label, which shows progress while the
 * code is being checked.
 */
object OtpContent {
    @JvmField val headerIcon = ComposableLambdaImpl(0x07c1, ProfileComposables.IconContent("Filled.MarkEmailRead", "Email"))
    @JvmField val resendLabel = ComposableLambdaImpl(0x07c2, ProfileUi.TextContent("Resend code"))

    /** The verify button's label for [status]: "Verifying..." with progress while the code is checked, else "Verify". */
    @JvmStatic
    fun verifyLabel(status: Any?, composer: ComposerScope) {
        if (status === OtpVerifying || status === OtpSubmitting) {
            jl6.a(Sizing.size(EmptyModifier.INSTANCE, 18f), 0L, 2f, 0L, 0, 0f, composer, 0, 0)
            ProfileUi.text("Verifying...", null, composer)
        } else {
            ProfileUi.text("Verify", null, composer)
        }
    }
}
