/*
 * Stand-in for the InMobi SDK's entry (not served): init starts the SDK for an account and tells the
 * listener it is ready (the stand-in needs nothing to start; it has no ads to give).
 */
package com.inmobi.sdk

import android.content.Context
import org.json.JSONObject

fun interface SdkInitializationListener {
    fun onInitializationComplete(error: Error?)
}

object InMobiSdk {
    @JvmStatic var accountId: String? = null
        private set
    private var ageRestricted = false

    @JvmStatic fun setIsAgeRestricted(restricted: Boolean) {
        ageRestricted = restricted
    }

    @JvmStatic fun init(context: Context, accountId: String, consent: JSONObject?, listener: SdkInitializationListener) {
        this.accountId = accountId
        listener.onInitializationComplete(null)
    }
}
