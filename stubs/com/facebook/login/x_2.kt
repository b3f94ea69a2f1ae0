/*
 * Stand-in for the Facebook SDK's LoginManager (not served) under the renamed name
 * com.facebook.login.x_2, with s_2, the callback it registers with a callback manager
 * (LoginManager's registerCallback lambda). logIn (with the callback manager the button was given)
 * has no Facebook app or login page to ask here, so it hands the manager what the SDK's login screen
 * gives back when the user backs out: RESULT_CANCELED for the Login request code; the login ends
 * cancelled, with no token.
 */
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.FacebookCallback
import com.facebook.internal.i_2
import com.facebook.internal.j_2

class x_2 {
    fun logIn(activity: Activity, callbackManager: j_2?, permissions: List<String>) {
        callbackManager?.a(i_2.Login.b(), Activity.RESULT_CANCELED, null)
    }

    /** The login's result: cancelled, or failed as there is no Facebook app to sign in with. */
    fun onActivityResult(resultCode: Int, data: Intent?, callback: FacebookCallback?): Boolean {
        if (resultCode == Activity.RESULT_CANCELED) callback?.onCancel()
        else callback?.onError(IllegalStateException("Facebook login is not available"))
        return true
    }
}

class s_2(private val loginManager: x_2, private val callback: FacebookCallback?) : j_2.Callback {
    override fun a(resultCode: Int, data: Intent?): Boolean = loginManager.onActivityResult(resultCode, data, callback)
}
