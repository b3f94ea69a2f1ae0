/* Stand-in for NotificationCompat.BigTextStyle under the renamed name BigTextStyle: a long text, with its title. */
package unnamed

import android.app.Notification

class BigTextStyle : NotificationStyle() {
    @JvmField var bigText: CharSequence? = null

    override fun toPlatform(): Notification.Style = Notification.BigTextStyle().setBigContentTitle(bigTitle).bigText(bigText)
}
