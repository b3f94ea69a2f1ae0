/*
 * Stand-in for androidx.core's NotificationCompat.Builder (an AAR, not served) under the renamed
 * name NotificationBuilder, with its fields as the code sets them: build() makes the platform
 * Notification (Notification.Builder) from them.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap

class NotificationBuilder(private val context: Context, private val channelId: String) {
    /** The notification's own fields (icon, vibration, defaults, flags, ticker), set directly. */
    @JvmField val notification = Notification()
    @JvmField var color = 0
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var contentIntent: PendingIntent? = null
    private var largeIcon: Bitmap? = null
    private var style: NotificationStyle? = null

    /** Sets or clears a flag of the notification (8 only alert once, 16 auto cancel). */
    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun setLargeIcon(icon: Bitmap?) {
        largeIcon = icon
    }

    fun setStyle(style: NotificationStyle) {
        this.style = style
    }

    @Suppress("DEPRECATION")
    fun build(): Notification {
        val built = Notification.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setColor(color)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setTicker(notification.tickerText)
            .setLargeIcon(largeIcon)
            .setDefaults(notification.defaults)
            .setVibrate(notification.vibrate)
            .apply { this@NotificationBuilder.style?.let { setStyle(it.toPlatform()) } }
            .build()
        built.flags = built.flags or notification.flags
        return built
    }

    companion object {
        /** Texts are cut to 5120 characters, as NotificationCompat does. */
        @JvmStatic fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}

/** NotificationCompat.Style: the expanded form, made as the platform's. */
abstract class NotificationStyle {
    @JvmField var bigTitle: CharSequence? = null

    abstract fun toPlatform(): Notification.Style
}
