/*
 * Drives one ServerListFragment on a Robolectric-built activity through a single sequence. The
 * servers are set after show(), and each main-looper idle lets the views catch up. The rows are
 * then read back as TextView text, one row is tapped while pendingSelection is set, and the back
 * button is pressed.
 */
package com.calbetor.animapp.fragments

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calbetor.animapp.model.link.LinkModel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The server list dialog: shown over an activity, it lists the links it is given (renumbered 1..n);
 * a tap while a caller waits hands that link over and marks it selected; back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ServerListFragmentTest {
    @Test
    fun listsServersAndHandsOverTheTappedOne() {
        // setup() takes the activity through its lifecycle, so its supportFragmentManager can show
        // the dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ServerListFragment()
        var dismissed = false
        fragment.onDismissListener = { dismissed = true }
        fragment.show(activity.supportFragmentManager, "servers")
        fragment.setServers(5, "sub", CopyOnWriteArrayList(listOf(LinkModel("Main", "https://a/1.m3u8", listOf(720, 1080)), LinkModel("Backup", "https://b/1.mp4"))))
        // Runs the pending show transaction and the list's layout; without it the list has no
        // children to read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.recyclerView
        // Only attached children are counted, and each one is cast to TextView, so a row of any
        // other view type would throw here.
        fun rows() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals("Select Video Server", fragment.textViewTitle.text.toString())
        // A link with qualities gets " - " and "720p, 1080p" after its title; the link without
        // them shows its title alone.
        assertEquals(listOf("Main - 720p, 1080p", "Backup"), rows())
        assertEquals(android.view.View.GONE, fragment.progressBar.visibility)

        var picked: ServerListFragment.ServerLinkModel? = null
        fragment.pendingSelection = { picked = it }
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Backup", picked?.linkModel?.title)
        // The second row gives 2, so ids count from one here.
        assertEquals(2, fragment.selectedLinkId)
        assertTrue(fragment.recyclerView.getChildAt(1).isSelected)
        assertFalse(fragment.recyclerView.getChildAt(0).isSelected)

        fragment.binding!!.backBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
        assertFalse(fragment.isAdded)
    }
}
