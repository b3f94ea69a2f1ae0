package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.firebase.MyFirebaseMessagingService
import com.calbetor.animapp.remoteMessage
import com.calbetor.animapp.title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pushes through the first commit's MyFirebaseMessagingService and NotificationHelper, as the push
 * client hands them over: each type that shows one posts a notification that opens what it names,
 * a type whose setting is off posts none, and type 21 clears the stored certificate.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val manager get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    private val prefs get() = GlobalContext.get().get<UserStore>().prefs

    /**
     * Delivers [model] (a NotificationModel's JSON, or a whole message) and gives what it posted,
     * waiting up to [millis] for it (a push that should post nothing waits a short while).
     */
    private fun push(model: String, whole: Boolean = false, millis: Long = AWAIT_MILLIS): List<Notification> {
        val before = manager.allNotifications.toSet()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(remoteMessage(if (whole) model else """{"data":{"notification":$model}}"""))
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            manager.allNotifications.filter { it !in before }.takeIf { it.isNotEmpty() }?.let { return it }
            Thread.sleep(20)
        }
        return emptyList()
    }

    private fun Notification.opens(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun eachTypePostsWhatItOpensAndSettingsGateThem() {
        val episode = push("""{"type":1,"videoId":101,"animeId":1,"title":"Episode 2 is out","body":"Skyward Blade"}""").single()
        assertEquals("Episode 2 is out", episode.title())
        assertEquals(ComposeActivity::class.java.name, episode.opens().component?.className)
        assertEquals(101, episode.opens().getIntExtra("video_id", 0))
        assertFalse(episode.opens().hasExtra("is_dub"))

        val dub = push("""{"type":6,"videoId":102,"animeId":1,"title":"Dub out"}""").single()
        assertTrue(dub.opens().getBooleanExtra("is_dub", false) && dub.opens().getIntExtra("video_id", 0) == 102)

        val anime = push("""{"type":2,"animeId":1,"title":"New anime"}""").single()
        assertEquals(1, anime.opens().getIntExtra("anime_id", 0))
        // The anime's three notifications each keep their own tap.
        assertFalse(shadowOf(episode.contentIntent).isCanceled || shadowOf(dub.contentIntent).isCanceled)

        val link = push("""{"type":5,"link":"https://example.com/news","title":"News"}""").single()
        assertEquals(Intent.ACTION_VIEW, link.opens().action)
        assertEquals("https://example.com/news", link.opens().dataString)

        val plain = push("""{"notification":{"body":"Hello from the team"}}""", whole = true).single()
        assertEquals("Hello from the team", plain.title())

        prefs.putBoolean("episode_notification", false)
        assertTrue(push("""{"type":1,"videoId":101,"title":"Muted"}""", millis = 3000).isEmpty())

        prefs.putString("cert_model", "{}")
        assertTrue(push("""{"type":21}""", millis = 3000).isEmpty())
        assertNull(prefs.getString("cert_model"))
    }
}
