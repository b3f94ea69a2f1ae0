/* Stand-in for NotificationCompat.BigPictureStyle under the renamed name PictureStyle: a picture, with its title and summary. */
package unnamed

import android.app.Notification
import android.graphics.Bitmap
import androidx.core.graphics.drawable.IconCompat

class PictureStyle : NotificationStyle() {
    @JvmField var picture: IconCompat? = null
    @JvmField var summaryText: CharSequence? = null
    @JvmField var summaryTextSet = false

    override fun toPlatform(): Notification.Style = Notification.BigPictureStyle()
        .bigPicture(picture?.b as Bitmap?)
        .setBigContentTitle(bigTitle)
        .apply { if (summaryTextSet) setSummaryText(summaryText) }
}
