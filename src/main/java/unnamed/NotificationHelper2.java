/*
 * Gets the system NotificationManager from a context when constructed and keeps it for later use.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper2 {
    public final NotificationManager notificationManager;

    static {
        new HashSet();
    }

    public NotificationHelper2(Context context) {
        // The string is the system service name for notifications, and the result is cast to
        // NotificationManager.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
