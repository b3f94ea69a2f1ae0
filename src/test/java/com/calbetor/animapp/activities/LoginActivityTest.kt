package com.calbetor.animapp.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.animofan.animofanapp.R
import com.calbetor.animapp.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BackendJobTest
import unnamed.awaitMainLooper

/**
 * The old login screen's email sign-in against the backend stand-in: the email dialog has a code
 * sent to a new email; the sign-in link with that code (the "link" extra) asks for the new
 * account's username, and saving it signs the user in and closes the screen with RESULT_OK.
 * Facebook's login ends cancelled (no Facebook app answers), with the callback's message.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : BackendJobTest() {
    @Test
    fun emailLinkSignsInANewUser() {
        val email = "neo@example.com"
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = controller.get()

        activity.findViewById<LinearLayout>(R.id.emailLogin)!!.performClick()
        val dialog = activity.emailDialog!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.email)!!.setText(email)
        dialog.findViewById<TextView>(R.id.goo)!!.performClick()
        awaitMainLooper("the code to be sent") { backend.auth.codeFor(email) != null && !dialog.isShowing }
        val code = backend.auth.codeFor(email)!!

        controller.newIntent(Intent().putExtra("link", "route_uri=api/auth/validate_session&code=$code"))
        awaitMainLooper("the username step") { activity.changeNameDialog?.isShowing == true }
        assertFalse(App.settings().isLoggedIn())

        val nameDialog = activity.changeNameDialog!!
        nameDialog.findViewById<EditText>(R.id.name)!!.setText("Neo")
        nameDialog.findViewById<ImageView>(R.id.goo)!!.performClick()
        awaitMainLooper("the sign-in") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val user = App.settings().user
        assertNotNull(user)
        assertEquals(email, user!!.email)
        assertEquals("Neo", user.name)
        assertEquals(user.userId, backend.auth.userByEmail(email)?.get("userId")?.toString()?.toInt())
        controller.destroy()
    }

    @Test
    fun facebookEndsCancelled() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<LinearLayout>(R.id.facebook_layout)!!.performClick()
        // The SDK stand-in hands the callback manager a cancelled login: FacebookLoginCallback's message shows.
        awaitMainLooper("the cancel") { texts(activity.window.decorView).contains("Login cancelled") }
        assertFalse(App.settings().isLoggedIn())
        controller.destroy()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
