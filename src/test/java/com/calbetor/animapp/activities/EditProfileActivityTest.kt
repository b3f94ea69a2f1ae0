package com.calbetor.animapp.activities

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.animofan.animofanapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BackendJobTest
import unnamed.awaitMainLooper
import unnamed.signInMika

/**
 * The old edit profile screen against the backend stand-in: it shows the signed-in user's name; its
 * name row opens the change-name screen, which saves a new name on the backend and in the store.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest : BackendJobTest() {
    @Test
    fun savesANewName() {
        val store = signInMika()

        val activity = launch(EditProfileActivity::class.java)
        assertEquals("Mika", activity.findViewById<TextView>(R.id.userName)!!.text.toString())

        activity.findViewById<LinearLayout>(R.id.userNameLayout)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChangeUserNameActivity::class.java.name, intent.component?.className)

        val change = launch(ChangeUserNameActivity::class.java, intent)
        val field = change.findViewById<EditText>(R.id.name)!!
        assertEquals("Mika", field.text.toString())
        field.setText("Mika Two")
        change.findViewById<ImageView>(R.id.goo)!!.performClick()
        awaitMainLooper({ "the save; field error ${field.error}" }) { change.isFinishing }

        assertEquals("Mika Two", backend.profiles.user(7)?.get("name")?.toString()?.trim('"'))
        assertEquals("Mika Two", store.getUser()?.name)
    }
}
