/*
 * Turns incoming notification models into system notifications that open the app or a link.
 * showNotification picks a target from the model type and user preferences, builds a PendingIntent
 * and hands it with title, body and image to postNotification, which makes a channel per type and
 * posts either a picture or a big-text notification. showSimpleNotification posts a plain message
 * that opens the main activity. All paths read the static notificationId, which the type-specific
 * branches overwrite before building request codes and notify ids.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import com.calbetor.animapp.app.activities.ComposeActivity;
import com.calbetor.animapp.model.NotificationModel;
import com.animofan.animofanapp.R;

public final class NotificationHelper {
   /**
    * This id is shared by all instances and overwritten by each notification. It is also part of
    * the PendingIntent request code and of the notify id.
    */
   public static int notificationId = 234;
   /**
    * Type of the model being shown; showNotification sets it first and postNotification reads it
    * for the channel id and notify id, so the two must run in that order on the same instance.
    */
   public int type;
   public final Context context;
   public final AppSettings settings;

   public NotificationHelper(Context context, AppSettings settings) {
      // Context and settings are required; the getClass calls fail fast on null.
      context.getClass();
      settings.getClass();
      this.context = context;
      this.settings = settings;
   }

   public final void showNotification(Bitmap bitmap, NotificationModel model) {
      this.type = model.getType();
      String body = model.getBody();
      String title = model.getTitle();
      // A null title becomes an empty string; the body is passed on unchanged.
      if(title == null) {
         title = "";
      }

      Integer videoId = model.getVideoId();
      int type = this.type;
      AppSettings settings = this.settings;
      int legacyFlags = PendingIntent.FLAG_CANCEL_CURRENT;
      int defaultId = 0;
      Context context = this.context;
      // Types 1 and 6 open an episode and need a video id plus the episode_notification
      // preference, on by default; if any of these fails, the type 2 and type 5 checks below
      // cannot match either, so nothing is shown.
      if((type == 1 || type == 6) && videoId != null) {
         PreferenceStore store = settings.values.preferences;
         store.getClass();
         if(((SharedPreferences)store.prefs).getBoolean("episode_notification", true)) {
            Integer animeId = model.getAnimeId();
            // The anime id, or 0 when absent, becomes the shared notificationId.
            notificationId = animeId != null ? animeId.intValue() : defaultId;
            int marker = ComposeActivity.initMarker;
            int videoIdValue = videoId;
            Boolean isDub;
            // Only type 6 sets is_dub, and always to true; for type 1 the extra is left out
            // entirely.
            if(this.type == 6) {
               isDub = Boolean.TRUE;
            } else {
               isDub = null;
            }

            context.getClass();
            Intent intent = new Intent(context, ComposeActivity.class);
            intent.putExtra("video_id", videoIdValue);
            if(isDub != null) {
               intent.putExtra("is_dub", isDub.booleanValue());
            }

            intent.setFlags(603979776);
            // The request code matches the notify id, so PendingIntents for different anime or
            // types are not merged. From API 31 an explicit mutability flag is required, hence the SDK check.
            PendingIntent activity = PendingIntent.getActivity(context, notificationId + this.type, intent,
                    Build.VERSION.SDK_INT >= 31 ? 301989888 : legacyFlags);
            activity.getClass();
            // Example: anime id 42 with type 1 gives request code 43, and postNotification posts
            // under id 42 + 1 = 43 on channel "1".
            this.postNotification(title, body, bitmap, activity);
            return;
         }
      }

      // Type 2 opens an anime page and needs an anime id plus the anime_notification preference,
      // on by default; with the preference off nothing is shown.
      if(this.type == 2 && model.getAnimeId() != null) {
         PreferenceStore store = settings.values.preferences;
         store.getClass();
         if(((SharedPreferences)store.prefs).getBoolean("anime_notification", true)) {
            Integer animeId = model.getAnimeId();
            notificationId = animeId != null ? animeId.intValue() : 0;
            int marker = ComposeActivity.initMarker;
            Integer targetAnimeId = model.getAnimeId();
            int animeIdValue = targetAnimeId != null ? targetAnimeId.intValue() : defaultId;
            context.getClass();
            Intent intent = new Intent(context, ComposeActivity.class);
            intent.putExtra("anime_id", animeIdValue);
            intent.setFlags(603979776);
            PendingIntent activity = PendingIntent.getActivity(context, notificationId + this.type, intent,
                    Build.VERSION.SDK_INT >= 31 ? 301989888 : legacyFlags);
            activity.getClass();
            this.postNotification(title, body, bitmap, activity);
            return;
         }
      } else if(this.type == 5) {
         notificationId = model.getType();
         String link = model.getLink();
         // Null or blank links show nothing.
         if(link != null && !TextChecks.isBlank(link)) {
            try {
               String target = model.getLink();
               Uri uri;
               if(target != null) {
                  uri = Uri.parse(target);
                  uri.getClass();
               } else {
                  uri = null;
               }

               Intent intent = new Intent("android.intent.action.VIEW", uri);
               intent.setFlags(603979776);
               // Here the request code is notificationId alone, 5, while postNotification adds the
               // type again and posts under id 10.
               PendingIntent activity = PendingIntent.getActivity(context, notificationId, intent,
                       Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : legacyFlags);
               activity.getClass();
               this.postNotification(title, body, bitmap, activity);
            } catch (Exception e) {
            }
         }
      }
   }

   /**
    * Channel id, request code and notify id all come from the current shared notificationId, so
    * the result depends on which notification ran before; the message also serves as channel name
    * when the channel is first created.
    */
   public final void showSimpleNotification(String message) {
      Context context = this.context;
      Intent intent = new Intent(context, ComposeActivity.class);
      intent.setFlags(603979776);
      int sdk = Build.VERSION.SDK_INT;
      int flags = sdk >= 31 ? 301989888 : PendingIntent.FLAG_CANCEL_CURRENT;
      PendingIntent activity = PendingIntent.getActivity(context, notificationId, intent, flags);
      activity.getClass();
      String channelId = String.valueOf(notificationId);
      Object systemService = context.getSystemService("notification");
      systemService.getClass();
      NotificationManager manager = (NotificationManager)systemService;
      // Channels exist only from API 26; one is created only if missing, so a later call with
      // another message keeps the first channel name.
      if(sdk >= 26 && manager.getNotificationChannel(channelId) == null) {
         NotificationChannel channel = new NotificationChannel(channelId, message, 4);
         channel.enableVibration(true);
         channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
         manager.createNotificationChannel(channel);
      }

      NotificationBuilder builder = new NotificationBuilder(context, channelId);
      Notification base = builder.notification;
      // The vibration pattern is also set on the notification itself, which is what versions
      // without channels use.
      base.vibrate = new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L};
      base.defaults = -1;
      base.flags |= 1;
      builder.setFlag(8, true);
      base.icon = R.drawable.ic_splash;
      builder.color = 0;
      builder.contentTitle = NotificationBuilder.limitLength(message);
      builder.contentText = NotificationBuilder.limitLength("AnimeTube");
      builder.setFlag(16, true);
      builder.contentIntent = activity;
      base.tickerText = NotificationBuilder.limitLength("AnimeTube");
      Notification notification = builder.build();
      notification.getClass();
      manager.notify(notificationId, notification);
   }

   /**
    * Posts on the channel named after the current type with the splash drawable as small icon;
    * with a bitmap it uses a picture style and that bitmap as large icon, otherwise a big-text
    * style with the splash image decoded as large icon.
    */
   public final void postNotification(String title, String body, Bitmap largeIcon, PendingIntent contentIntent) {
      Context context = this.context;
      Object systemService = context.getSystemService("notification");
      systemService.getClass();
      NotificationManager manager = (NotificationManager)systemService;
      Bitmap fallbackIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_splash);
      String channelId = String.valueOf(this.type);
      // The channel's visible name is the title of the first notification of its type, since an
      // existing channel is left untouched.
      if(Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
         NotificationChannel channel = new NotificationChannel(channelId, title, 4);
         channel.enableVibration(true);
         channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
         manager.createNotificationChannel(channel);
      }

      NotificationBuilder builder = new NotificationBuilder(context, channelId);
      builder.notification.icon = R.drawable.ic_splash;
      builder.color = 0;
      // Both branches set the same title, text, content intent and flag 16; they differ only in
      // style and large icon.
      if(largeIcon != null) {
         PictureStyle style = new PictureStyle();
         // The bitmap is wrapped in an IconCompat through its b field so the picture style can
         // show it.
         IconCompat iconCompat = new IconCompat(1);
         iconCompat.b = largeIcon;
         style.picture = iconCompat;
         style.bigTitle = NotificationBuilder.limitLength(title);
         style.summaryText = NotificationBuilder.limitLength(body);
         style.summaryTextSet = true;
         builder.contentIntent = contentIntent;
         builder.contentTitle = NotificationBuilder.limitLength(title);
         builder.setFlag(16, true);
         builder.contentText = NotificationBuilder.limitLength(body);
         builder.setLargeIcon(largeIcon);
         builder.setStyle(style);
      } else {
         BigTextStyle style = new BigTextStyle();
         style.bigTitle = NotificationBuilder.limitLength(title);
         style.bigText = NotificationBuilder.limitLength(body);
         builder.contentIntent = contentIntent;
         builder.contentTitle = NotificationBuilder.limitLength(title);
         builder.setFlag(16, true);
         builder.contentText = NotificationBuilder.limitLength(body);
         builder.setLargeIcon(fallbackIcon);
         builder.setStyle(style);
      }

      Notification notification = builder.build();
      notification.getClass();
      // The notify id adds the type to the shared notificationId, so one anime can hold separate
      // notifications per type, and a repeat of the same pair replaces the earlier one.
      Object notificationService = context.getSystemService("notification");
      notificationService.getClass();
      ((NotificationManager)notificationService).notify(notificationId + this.type, notification);
   }
}
