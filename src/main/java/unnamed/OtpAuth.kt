package unnamed

/**
 * The sign-in server as the email-code screen needs it: send a code to an email, and check a code
 * (with the username of a new account once the server asked for one). AuthRepository's sendOtp and
 * verifyOtp do this over the app's API; the Koin module that makes [OtpViewModel] hands them in.
 */
interface OtpAuth {
    /** Sends a code to [email]; true when the server took the request. */
    suspend fun sendOtp(email: String): Boolean

    /** What the server said to the last code asked for (why it refused one), or null when it didn't answer. */
    val sendMessage: String?

    /**
     * Checks [otp] for [email]; [name] is the username of a new account, or null; [replace] is
     * the session of another device of the account to sign out (past its device limit), or null.
     */
    suspend fun verifyOtp(email: String, otp: String, name: String?, replace: Int? = null): OtpOutcome
}

/** What the server answered to a code (the outcomes AuthRepository.verifyOtp reports). */
sealed class OtpOutcome {
    /** The code was right: [user] is signed in and its session stored. */
    class SignedIn(@JvmField val user: Any?) : OtpOutcome()

    /** The code was right but the account is new: the server wants a username. */
    object NeedsName : OtpOutcome()

    /** Too many tries: the user has to wait before the next code. */
    object Cooldown : OtpOutcome()

    /** The account has reached its number of devices; [sessions] lists them. */
    class DeviceLimit(@JvmField val message: String, @JvmField val sessions: Any?) : OtpOutcome()

    /** The code was wrong. */
    object Invalid : OtpOutcome()

    /** Anything else, with the message to show. */
    class Failed(@JvmField val message: String) : OtpOutcome()
}
