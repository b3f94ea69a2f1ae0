/* Stand-in for com.facebook.FacebookCallback (the Facebook SDK, not served): what a login reports back; the login here only ends cancelled or failed (no Facebook app answers), so only those two are declared. */
package com.facebook

interface FacebookCallback {
    fun onCancel()
    fun onError(error: Exception)
}
