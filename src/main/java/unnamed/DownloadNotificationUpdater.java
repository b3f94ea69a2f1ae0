/*
 * Rebuilds the download notification from the current task items and index in the service session,
 * and shows it under one fixed id. The first update promotes the service to the foreground, and
 * later ones re-post it through NotificationManager. While isRepeating is set, each update also
 * schedules a DelayedRunnable one second later on the main-looper handler.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.calbetor.animapp.feature.download.exodownload.ExoDownloadService;

import java.util.List;

public final class DownloadNotificationUpdater {
    public final DownloadServiceBase service;
    public final int notificationId;
    public final Handler handler;
    public boolean isRepeating;
    public boolean foregroundStarted;

    public DownloadNotificationUpdater(DownloadServiceBase service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void update() {
        DownloadServiceBase service = this.service;
        DownloadSession session = service.session;
        session.getClass();
        DownloadTask task = session.task;
        List list = task.items;
        int taskIndex = task.index;
        // The cast requires the service to be an ExoDownloadService; any other DownloadServiceBase
        // throws ClassCastException.
        ExoDownloadService exoService = (ExoDownloadService) service;
        list.getClass();
        Notification notification = ExoDownloadHelper.getDatabase(exoService).buildNotification(exoService, list, taskIndex);
        notification.getClass();
        if (!this.foregroundStarted) {
            // From API 29 the compat helper starts the foreground; older levels call
            // startForeground directly.
            if (Build.VERSION.SDK_INT >= 29) {
                ForegroundCompat.startForeground(service, this.notificationId, notification);
            } else {
                service.startForeground(this.notificationId, notification);
            }
            this.foregroundStarted = true;
        } else {
            ((NotificationManager) service.getSystemService("notification")).notify(this.notificationId, notification);
        }
        if (this.isRepeating) {
            // Clearing all pending posts first keeps at most one delayed run queued, however often
            // update is called.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new DelayedRunnable(this, 9), 1000L);
        }
    }
}
