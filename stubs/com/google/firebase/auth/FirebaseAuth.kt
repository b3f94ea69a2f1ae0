/*
 * Stand-in for Firebase Auth's email-link sign-in (com.google.firebase:firebase-auth, not served;
 * there is no Firebase project here): FirebaseAuth.getInstance(), c(credential) for
 * signInWithCredential, EmailAuthCredential with L(link) for isSignInWithEmailLink, and the
 * AuthResult. An email link here is an https link with a "code" (or Firebase's "oobCode") query
 * parameter. Sign-in checks only that the credential has an email and such a link and answers with
 * them; the app's own backend checks the code (the app's complete listener does that).
 */
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class EmailAuthCredential(
    @JvmField val email: String?,
    @JvmField val password: String?,
    @JvmField val link: String?,
    @JvmField val idToken: String?,
    @JvmField val isForLinking: Boolean,
) {
    companion object {
        /** isSignInWithEmailLink: an https link that carries a sign-in code. */
        @JvmStatic
        fun L(link: String): Boolean = codeOf(link) != null

        /** The link's sign-in code ("code" or "oobCode"), or null. */
        @JvmStatic
        fun codeOf(link: String?): String? {
            val uri = runCatching { Uri.parse(link ?: return null) }.getOrNull() ?: return null
            if (uri.scheme != "https" || uri.isOpaque) return null
            return (uri.getQueryParameter("code") ?: uri.getQueryParameter("oobCode"))?.takeIf { it.isNotBlank() }
        }
    }
}

/** A sign-in's outcome: the email and the link's code it was made with. */
class AuthResult(@JvmField val email: String, @JvmField val code: String)

class FirebaseAuth private constructor() {
    /** signInWithCredential: fails for a credential without an email or a sign-in link. */
    fun c(credential: EmailAuthCredential): Task<AuthResult> {
        val source = TaskCompletionSource<AuthResult>()
        val code = EmailAuthCredential.codeOf(credential.link)
        val email = credential.email
        if (email.isNullOrBlank() || code == null) source.setException(IllegalArgumentException("The email link is invalid."))
        else source.setResult(AuthResult(email, code))
        return source.task
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
