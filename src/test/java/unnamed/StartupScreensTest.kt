/*
 * Composes each StartupScreens entry into a bare Robolectric activity and checks its dumped text.
 * On the error screen, Retry is clicked to show that it runs the Thunk it was given.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The startup screens as the activity's startup content calls them (StartupScreens.Loading and Error). */
@RunWith(RobolectricTestRunner::class)
class StartupScreensTest {
    /**
     * Each call sets up a new activity and casts currentComposer to UiComposer, because the
     * screens take one. It returns the root for dumping and clicking.
     */
    private fun show(content: (UiComposer) -> Unit): UiNode {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContent { content(currentComposer as UiComposer) }
        return CompositionView.of(activity)!!.root
    }

    @Test
    fun splashShowsItsTexts() {
        val shown = show { StartupScreens.Loading(0, it) }.dump()
        assertTrue(shown, shown.contains("Initializing secure connection\n") && shown.contains("Tuning streams and subtitles...\n"))
    }

    @Test
    fun serverErrorShowsTheFailureAndItsRetryButtonRetries() {
        var retries = 0
        val root = show { StartupScreens.Error(Thunk { retries++; Unit }, it, 0) }
        val shown = root.dump()
        assertTrue(shown, shown.contains("Secure connection failed\n") && shown.contains("[Retry]"))

        assertTrue(root.click("Retry"))
        // One click runs the Thunk once, so retries goes from 0 to 1.
        assertEquals(1, retries)
    }
}
