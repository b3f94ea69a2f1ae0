/*
 * Stand-in for Google's native sign-in (Credential Manager's Google ID token request: SignInRequest,
 * GoogleSignInHelper) and Crashlytics' recording of a caught error (CrashReporter). Sign-in
 * services are not rebuilt: the native sign-in gives no token here (the app's device code sign-in
 * is the one that runs), and a recorded error is logged.
 */
package unnamed

import android.app.Activity

/** A request for a Google ID token. */
class SignInRequest(@JvmField val serverClientId: String?)

object GoogleSignInHelper {
    /** Native Google sign-in is not on this host: the request fails. */
    @JvmStatic suspend fun signIn(activity: Activity, request: SignInRequest): Result<String> =
        Result.failure(UnsupportedOperationException())
}

/** Records a caught error with its keys. */
open class CrashReporter {
    open fun record(error: Throwable, keys: Map<String, String>) {
        android.util.Log.w("AnimApp", keys.toString(), error)
    }
}
