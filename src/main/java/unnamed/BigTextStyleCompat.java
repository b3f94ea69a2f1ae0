/*
 * Turns stored text into the platform big-text notification style: apply builds it on the wrapped
 * Notification.Builder with the inherited title and adds the summary only when summaryTextSet is
 * true.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void apply(BuilderWrapper builderWrapper) {
        // Constructing the style with the builder attaches it to that builder.
        Notification.BigTextStyle bigContentTitle = new Notification.BigTextStyle((Notification.Builder) builderWrapper.builder).setBigContentTitle(title);
        Notification.BigTextStyle bigText = bigContentTitle.bigText(this.bigText);
        if (summaryTextSet) {
            bigText.setSummaryText(this.summaryText);
        }
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
