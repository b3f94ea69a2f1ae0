package unnamed

import android.app.Activity
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackSpeedContentTest {
    @Test
    fun sheetShowsSpeedsAndATapSelectsOneOnRecomposition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val speed = mutableStateOf(1.0f)
        val chosen = ArrayList<Any?>()
        activity.setContent {
            val composer = currentComposer
            PlaybackSpeedContent(Callback2 { chosen.add(it); speed.value = it as Float; Unit }, speed.value)
                .invoke(composer, composer, 0)
        }
        val root = CompositionView.of(activity)!!.root
        val shown = root.dump()
        assertTrue(shown, shown.startsWith("Playback speed\n"))
        assertTrue(shown, shown.contains("[(*) Normal]") && shown.contains("[( ) 1.5x]") && shown.contains("[( ) 2.0x]"))

        assertTrue(root.click("1.5x"))
        assertEquals(listOf(1.5f), chosen)
        shadowOf(Looper.getMainLooper()).idle()
        val after = root.dump()
        assertTrue(after, after.contains("[(*) 1.5x]") && after.contains("[( ) Normal]"))
    }
}
