/* Stand-in for media3's bitmap load callback under the renamed name BitmapLoader: onBitmapLoaded hands it the loaded bitmap. */
package unnamed

import android.graphics.Bitmap

class BitmapLoader(private val onLoaded: (Bitmap) -> Unit) {
    companion object {
        @JvmStatic fun onBitmapLoaded(loader: BitmapLoader, bitmap: Bitmap) = loader.onLoaded(bitmap)
    }
}
