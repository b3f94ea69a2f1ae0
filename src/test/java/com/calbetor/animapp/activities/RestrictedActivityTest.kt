package com.calbetor.animapp.activities

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.animofan.animofanapp.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BackendJobTest
import unnamed.CertificateLoader

/**
 * The restricted note: it shows the remote config's note and action title (the config the start
 * fetched from the backend stand-in), and its one button opens the config's restricted page.
 */
@RunWith(RobolectricTestRunner::class)
class RestrictedActivityTest : BackendJobTest(pointApp = false) {
    @Test
    fun showsTheNoteAndItsButtonOpensThePage() {
        runBlocking { GlobalContext.get().get<CertificateLoader>().fetchAppConfig(true).getOrThrow() }

        val activity = launch(RestrictedActivity::class.java)

        assertEquals("A new version is out. Update the app to keep watching.", activity.findViewById<TextView>(R.id.description)!!.text.toString())
        val button = activity.findViewById<Button>(R.id.actionButton)!!
        assertEquals("Update", button.text.toString())

        button.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://share.example/app", opened.dataString)
    }
}
