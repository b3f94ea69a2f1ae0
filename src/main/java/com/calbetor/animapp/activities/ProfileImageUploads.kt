package com.calbetor.animapp.activities

import android.view.View
import android.widget.Toast
import com.facebook.internal.q0_2
import org.koin.core.context.GlobalContext
import unnamed.PickedImage
import unnamed.ProfileEditor

/*
 * The uploads EditProfileActivity starts when the picker gives an image (its onActivityResult calls
 * them with the picked file's path): the file goes to the backend as the user's cover image or
 * profile photo through the app's ProfileEditor (which stores the updated user), then the spinner
 * the activity showed is hidden and the new image is shown, or the failure is toasted.
 */

/** Uploads the file at [path] as the signed-in user's cover image. */
suspend fun uploadCoverImage(activity: EditProfileActivity, path: String?) =
    upload(activity, path, "cover", R_COVER)

/** Uploads the file at [path] as the signed-in user's profile photo. */
suspend fun uploadProfileImage(activity: EditProfileActivity, path: String?) =
    upload(activity, path, "avatar", R_PHOTO)

private const val R_COVER = 0
private const val R_PHOTO = 1

private suspend fun upload(activity: EditProfileActivity, path: String?, kind: String, which: Int) {
    val root = activity.window.decorView
    val spinner = root.findViewById<View>(if (which == R_COVER) com.animofan.animofanapp.R.id.coverProgress else com.animofan.animofanapp.R.id.progress)
    val result = runCatching {
        if (path.isNullOrBlank()) throw IllegalArgumentException("The picked image cannot be read.")
        GlobalContext.get().get<ProfileEditor>().uploadImage(kind, PickedImage(path))
    }
    spinner?.visibility = View.GONE
    result.onSuccess { user ->
        if (which == R_COVER) activity.setCoverImage(user.coverImage)
        else root.findViewById<View>(com.animofan.animofanapp.R.id.imageLayout)?.let { q0_2.Z(it, user.image) }
    }.onFailure { error ->
        Toast.makeText(activity, error.message ?: "Upload failed", Toast.LENGTH_SHORT).show()
    }
}
