package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The first commit's client (ApiClientFactory with SessionHeaderInterceptor, as ApiProvider hands
 * it out) against the backend stand-in: the signed-in user's headers go with every request, so a
 * comment of one's own is deleted and another's is refused; a session endpoint's errorCode 1
 * signs the user out; an episode's share link (RequestBuilder 4) opens that episode again.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientJobTest : BackendJobTest() {
    private val koin get() = GlobalContext.get()

    @Test
    fun aSignedInUserDeletesAnOwnCommentAndIsRefusedAnothers() {
        signInMika()
        val comments = koin.get<CommentsLoader>()
        runBlocking { comments.loadCommentsWithTriple(101, 503, 0) }
        assertTrue(backend.player.comments.none { it.commentId == 503 })
        val refused = runCatching { runBlocking { comments.loadCommentsWithTriple(101, 501, 0) } }.exceptionOrNull()
        assertEquals("You can only delete your own comments.", refused?.message)
        assertTrue(backend.player.comments.any { it.commentId == 501 })
    }

    @Test
    fun errorCodeOneFromASessionEndpointSignsTheUserOut() {
        val store = signInMika()
        store.prefs.putString("auth_token", "a-token-the-backend-never-gave")
        store.prefs.putBoolean("fcm_sent", true)
        val history = runCatching { runBlocking { koin.get<WatchHistoryRepository>().fetchContinueWatching(5) } }
        assertEquals("Invalid session please logout and login again!", history.exceptionOrNull()?.message)
        assertNull(store.getUser())
        assertNull(store.prefs.getString("auth_token"))
        assertFalse(store.prefs.preferences.getBoolean("fcm_sent", true))
        assertTrue(koin.get<ResponseMapper>().sessionExpired.value)
    }

    @Test
    fun anEpisodesShareLinkOpensThatEpisode() {
        val links = koin.get<VideoDeepLinkService>()
        val video = runBlocking { koin.get<ApiProvider>().api().fetchVideoDetail(101, false) }.data!!.video!!
        val link = runBlocking { links.createDeepLink(video.copy(videoShareLink = null)) }.getOrThrow()
        assertEquals(101, runBlocking { links.resolveDeepLink(link) }.getOrThrow().videoId)
        assertTrue(runBlocking { links.resolveDeepLink("https://links.example/unknown1") }.isFailure)
    }
}
