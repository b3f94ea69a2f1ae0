package unnamed

/**
 * Where the email-code sign-in stands (the status field of [OtpUiState]). The screen reads it by
 * kind: a [CounterActive] is shown as a badge with its message, a [CounterFinished] as
 * "Resending code..." with a progress indicator, and a [StartedCounter] starts the resend countdown.
 * The first commit reads the kinds under these names; the objects below are the statuses its view
 * model writes.
 */
open class Counter

/** A status that carries a message for the user. */
open class TitleSource(@JvmField val text: String) : Counter() {
    override fun toString() = javaClass.simpleName + "(" + text + ")"
}

/** A step that failed; its message is shown in a badge above the verify button. */
open class CounterActive(text: String) : TitleSource(text)

/** An error of the code step, such as "Incorrect OTP". */
class OtpErrorStatus(text: String) : CounterActive(text)

/** A code is on its way (sent for the first time or again). */
open class CounterFinished : Counter()

/** A code was sent: the resend countdown runs. */
open class StartedCounter : Counter()

/** Nothing is running: the user types the code. */
class OtpLoadingStatus private constructor() : Counter() {
    companion object {
        @JvmField val a = OtpLoadingStatus()
    }
}

/** A new code is being sent. */
data object OtpSending : CounterFinished()

/** The code was sent to the email. */
data object OtpCodeSent : StartedCounter()

/** The code is being checked by the server. */
data object OtpVerifying : Counter()

/** The server wants a username for a new account: the user types one. */
data object OtpEditing : Counter()

/** The username is being sent with the code. */
data object OtpSubmitting : Counter()

/** The code (and username) were accepted: the user is signed in. */
data object OtpSignedIn : Counter()
