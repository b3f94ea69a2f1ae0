/*
 * Stand-in for Google sign-in (com.google.android.gms:play-services-auth, not served): the options
 * builder, GoogleSignIn.getClient and the client. The client's sign-in intent asks the system for
 * Google's sign-in screen (action com.google.android.gms.auth.GOOGLE_SIGN_IN, with the options'
 * scopes as extras); no Google account service answers it here.
 */
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent

class GoogleSignInOptions private constructor(@JvmField val requestEmail: Boolean) {
    class Builder(from: GoogleSignInOptions) {
        private var email = from.requestEmail
        fun requestEmail(): Builder = apply { email = true }
        fun build(): GoogleSignInOptions = GoogleSignInOptions(email)
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions(false)
    }
}

class GoogleSignInClient internal constructor(private val activity: Activity, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .putExtra("requestEmail", options.requestEmail)
            .putExtra("callingPackage", activity.packageName)
}

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(activity, options)
}
