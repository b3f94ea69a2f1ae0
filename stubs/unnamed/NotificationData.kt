/*
 * Stand-in for firebase-messaging's RemoteMessage.Notification under the renamed name
 * NotificationData: the title and body of a push message's notification part.
 */
package unnamed

class NotificationData(params: AnalyticsLogger) {
    @JvmField val title: String? = params.getString("title")
    @JvmField val body: String? = params.getString("body")
}
