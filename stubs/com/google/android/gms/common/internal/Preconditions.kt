/* Stand-in for Play services' com.google.android.gms.common.internal.Preconditions (play-services-basement, not served): checkNotNull. */
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")
}
