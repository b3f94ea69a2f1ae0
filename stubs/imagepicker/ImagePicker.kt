/*
 * Stand-in for the image picker library (com.github.dhaval2404:imagepicker, not served) under the
 * renamed names imagepicker.ImagePickerBuilder (ImagePicker.Builder) and imagepicker.ProviderChooser
 * (the ResultListener the provider chooser dialog answers). start() asks the system for an image:
 * the gallery (ACTION_GET_CONTENT, any image type) or the camera (ACTION_IMAGE_CAPTURE), for a result with
 * the image's Uri as the data; the limits and the crop are kept, not applied (nothing is resized here).
 */
package imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import imageprovider.ProviderMode

class ImagePickerBuilder(@JvmField val activity: Activity) {
    var providerMode: ProviderMode = ProviderMode.BOTH
    var maxSize: Long = 0
    var maxWidth: Int = 0
    var maxHeight: Int = 0
    var cropX: Float = 0f
    var cropY: Float = 0f
    var crop: Boolean = false
    /** The request code of the last start(), which the chooser starts with again. */
    var requestCode: Int = 2404

    fun start(requestCode: Int) {
        this.requestCode = requestCode
        val intent = when (providerMode) {
            ProviderMode.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            else -> Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        }
        activity.startActivityForResult(intent, requestCode)
    }
}

/** What the chooser dialog answers: the provider picked (the builder then starts with it), or null when cancelled. */
class ProviderChooser(private val builder: ImagePickerBuilder) {
    fun onResult(provider: ProviderMode?) {
        if (provider == null) return
        builder.providerMode = provider
        builder.start(builder.requestCode)
    }
}
