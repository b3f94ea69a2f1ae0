package unnamed

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The edit profile job through the first commit's screen (ProfileEditContent, its name field, Save
 * Changes and Upload Cover) on EditProfileViewModel and the app's API against the backend stand-in:
 * a signed-in user (the data file's Mika, with the token the stand-in keeps for her) is refused a
 * name another user has, with the backend's message; a new name is saved on the backend and in the
 * store and shown; a picked cover image is uploaded, stored by the backend with its bytes, served
 * back at the URL the user now has.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobTest : BackendJobTest() {
    private val koin get() = GlobalContext.get()

    @Test
    fun aSignedInUserRenamesAndUploadsACover() {
        val store = signInMika()
        val vm = koin.get<EditProfileViewModel>()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = SearchRepository()
        val field = mutableStateOf("Mika")
        val pickedCover = mutableStateOf<PickedImage?>(null)
        val pickedPhoto = mutableStateOf<PickedImage?>(null)
        activity.setContent {
            val composer = currentComposer
            // As EditProfileScreen hands them to the content.
            val user = vm.user.collectAsState()
            val save = vm.saveState.collectAsState()
            val cover = vm.coverState.collectAsState()
            val avatar = vm.avatarState.collectAsState()
            val trimmed = field.value.trim()
            val saving = save.value is LoadingState
            val canSave = user.value != null && trimmed.isNotEmpty() && trimmed != (user.value?.name ?: "") && !saving
            ProfileEditContent(
                host, user.value != null, pickedCover, user, Callback3 { Unit }, cover.value is LoadingState,
                Callback3 { Unit }, avatar.value is LoadingState, pickedPhoto, vm, field, trimmed, canSave, saving,
            ).invoke(null, composer, 0)
        }
        val root = CompositionView.of(activity)!!.root
        awaitMainLooper({ "the screen:\n" + root.dump() }) { root.dump().contains("Save Changes") }

        // A name another user has: the backend's message, nothing changed.
        assertTrue(root.dump(), root.type("Name", "Aki"))
        awaitMainLooper({ "the typed name shown:\n" + root.dump() }) { field.value == "Aki" && root.dump().contains("Aki") }
        awaitMainLooper({ "Save Changes enabled:\n" + root.dump() }) { root.click("Save Changes") }
        awaitMainLooper("the save to be refused") { vm.saveState.value is EditFailed }
        assertEquals("Username already taken.", (vm.saveState.value as EditFailed).message)
        assertEquals("Mika", backend.profiles.user(7)?.get("name")?.toString()?.trim('"'))
        assertEquals("Mika", store.getUser()?.name)

        // A free name: saved on the backend and in the store, and the screen shows it.
        assertTrue(root.type("Name", "  Mika_Two "))
        awaitMainLooper({ "the typed name shown:\n" + root.dump() }) { field.value == "  Mika_Two " && root.dump().contains("Mika_Two") }
        awaitMainLooper({ "Save Changes enabled:\n" + root.dump() }) { root.click("Save Changes") }
        awaitMainLooper({ "the save: " + vm.saveState.value.let { (it as? EditFailed)?.message ?: it } }) { vm.saveState.value is EditDone }
        assertEquals("Mika_Two", backend.profiles.user(7)?.get("name")?.toString()?.trim('"'))
        assertEquals("Mika_Two", store.getUser()?.name)
        assertEquals("token-7-free", store.prefs.getString("auth_token"))
        awaitMainLooper({ "the new name shown:\n" + root.dump() }) { root.dump().contains("Mika_Two\n") }

        // A picked cover: uploaded, stored with its bytes, the user's cover is its URL.
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 1, 2, 3, 4)
        val file = File(activity.cacheDir, "cover.png").apply { writeBytes(bytes) }
        pickedCover.value = PickedImage(Uri.fromFile(file))
        awaitMainLooper({ "the upload button:\n" + root.dump() }) { root.dump().contains("Upload Cover") }
        awaitMainLooper({ "Upload Cover enabled:\n" + root.dump() }) { root.click("Upload Cover") }
        awaitMainLooper({ "the upload: " + vm.coverState.value.let { (it as? EditFailed)?.message ?: it } }) { vm.coverState.value is EditDone }
        val uploaded = backend.profiles.images.values.single()
        assertEquals("cover", uploaded.kind)
        assertEquals(7, uploaded.userId)
        assertEquals("image/png", uploaded.contentType)
        assertArrayEquals(bytes, uploaded.bytes)
        val url = store.getUser()?.coverImage
        assertNotNull(url)
        assertEquals(url, backend.profiles.user(7)?.get("coverImage")?.toString()?.trim('"'))
        assertEquals("Mika_Two", store.getUser()?.name)
        OkHttpClient().newCall(Request.Builder().url(url!!).build()).execute().use { response ->
            assertTrue(response.isSuccessful)
            assertArrayEquals(bytes, response.body!!.bytes())
        }
    }
}
