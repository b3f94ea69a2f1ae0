/*
 * Renders ProfileScreen into a bare Robolectric activity and drives it through its CompositionView
 * tree. The callbacks only record what they receive, so the test checks navigation through the
 * opened list. It checks the incognito switch two ways: incognitoChanges must stay empty, and
 * incognitoPrompt, a state handed to the screen, must turn non-null.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.calbetor.animapp.model.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile hub (the first commit's ProfileScreen) for a signed-in user who is not Pro. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    /** The screen's content padding, as the scaffold around it gives it. */
    private val noPadding = object : ShapeMetrics {
        // Every bound is 0f whatever Context2 is passed, so the screen is laid out with no inset.
        override fun getMinValue() = 0f
        override fun getStartValue(ctx2: Context2?) = 0f
        override fun getEndValue(ctx2: Context2?) = 0f
        override fun getMaxValue() = 0f
    }

    @Test
    fun itemsOpenTheirScreensAndIncognitoAsksANonProUserToUpgrade() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = ArrayList<Any?>()
        val incognitoChanges = ArrayList<Any?>()
        val incognitoPrompt = mutableStateOf<ProfileMode?>(null)
        activity.setContent {
            // ProfileScreen(...) yields a function that takes padding, composer and 0, so the
            // composer is read here, inside the composition, and passed on.
            val composer = currentComposer
            ProfileScreen(
                UserModel(userId = 5, name = "Aki"), null, Callback2 { opened.add(it); Unit }, false,
                Callback2 { incognitoChanges.add(it); Unit }, SubscriptionValidator(activity), Thunk { Unit }, false,
                Thunk { Unit }, null, mutableStateOf(false), Thunk { Unit }, incognitoPrompt, mutableStateOf(false),
            ).invoke(noPadding, composer, 0)
        }
        val root = CompositionView.of(activity)!!.root
        val shown = root.dump()
        // The dump opens with the image, the name and then the two bracketed buttons, and
        // startsWith fixes that order.
        assertTrue(shown, shown.startsWith("<image>\nAki\n[Edit Profile]\n[Logout]\n"))

        assertTrue(root.click("Leaderboard"))
        assertTrue(root.click("Downloads"))
        // The opened list keeps click order: LeaderboardScreen, then a DownloadsItem with all four
        // arguments null.
        assertEquals(listOf(LeaderboardScreen, DownloadsItem(null, null, null, null)), opened)

        assertTrue(root.click("Off"))
        // Idling runs whatever the click posted to the main thread before the incognito state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any?>(), incognitoChanges)
        assertNotNull(incognitoPrompt.value)
    }
}
