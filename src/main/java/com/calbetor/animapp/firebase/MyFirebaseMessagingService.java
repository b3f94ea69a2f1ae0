/*
 * Handles incoming push messages and push token refreshes for the app. When a message's data map
 * has a "notification" entry, that JSON is decoded into a NotificationModel and run through a
 * chain of filters. These filters check subType against pro status, minVersion and maxVersion
 * against 121, and per-type preference flags. Some types trigger coroutines or clear a preference
 * instead of notifying. A model that passes every filter is handed to a SwitchRunnable on the main
 * looper. Messages without that entry fall back to the message's own notification body. All
 * dependencies come from lazy delegates that the constructor creates and that the handlers read on
 * first use.
 */
package com.calbetor.animapp.firebase;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calbetor.animapp.model.NotificationModel;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

import unnamed.AnalyticsLogger;
import unnamed.ApiService2;
import unnamed.AppLogger;
import unnamed.CoroutineBlock;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatchers;
import unnamed.DownloadSettings;
import unnamed.DpUtils;
import unnamed.IoDispatchers;
import unnamed.Json;
import unnamed.KoinHolder;
import kotlin.Lazy;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleCoroutineScopeImpl;
import unnamed.LoggerHolder;
import unnamed.MainDispatchers;
import unnamed.NotificationData;
import unnamed.NotificationHelper;
import unnamed.Serializer2;
import unnamed.ServiceSuspendLambda;
import unnamed.SuspendLambda2;
import unnamed.SwitchRunnable;
import unnamed.UiHelpers2;

public final class MyFirebaseMessagingService extends FirebaseMessagingService implements KoinHolder {
   /**
    * Each delegate is created in the constructor in SYNCHRONIZED mode, and the handlers read it
    * only through getValue().
    */
   public final Lazy apiClient$delegate;
   public final Lazy appContainer$delegate;
   public final Lazy deviceInfo$delegate;
   public final Lazy dispatcherProvider$delegate;
   /**
    * Only onNewToken passes this tag to the logger.
    */
   public final String logTag = "MyFirebaseMessagingService";
   public final Lazy notificationFilter$delegate;
   /**
    * Decodes the "notification" data entry into a NotificationModel.
    */
   public final Lazy json$delegate;
   /** A static that SwitchRunnable 19 reads (and drops) before it uses the service. */
   public static int initialValue;

   /**
    * Only builds the lazy wrappers, so no dependency is looked up until a handler first reads one.
    */
   public MyFirebaseMessagingService() {
      // Each initializer index resolves one injected dependency
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      LazyInitializer initializer = new LazyInitializer(this, 13);
      this.dispatcherProvider$delegate = DpUtils.lazy(mode, initializer);
      initializer = new LazyInitializer(this, 14);
      this.notificationFilter$delegate = DpUtils.lazy(mode, initializer);
      initializer = new LazyInitializer(this, 15);
      this.deviceInfo$delegate = DpUtils.lazy(mode, initializer);
      initializer = new LazyInitializer(this, 16);
      this.appContainer$delegate = DpUtils.lazy(mode, initializer);
      initializer = new LazyInitializer(this, 17);
      this.apiClient$delegate = DpUtils.lazy(mode, initializer);
      initializer = new LazyInitializer(this, 18);
      this.json$delegate = DpUtils.lazy(mode, initializer);
   }

   /**
    * The handlers use the result for the isPro() check and for host.apiService, the preference
    * store they read and write.
    */
   public final DownloadSettings getAppContainer() {
      return (DownloadSettings)this.appContainer$delegate.getValue();
   }

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      // The bundle is used only by the fallback branch that runs when the data map has no
      // "notification" entry.
      Bundle bundle = message.a;
      AppLogger logger = LoggerHolder.logger;
      Object[] args = new Object[0];
      logger.getClass();
      AppLogger.debug(args);
      // Stays null unless the fallback branch finds a non-empty body.
      String notificationBody = null;
      // The presence of this key picks the JSON path; without it the message's notification body
      // is used instead.
      if (((HashMap)message.getData()).containsKey("notification")) {
         try {
            Json json = (Json)this.json$delegate.getValue();
            Object payload = ((HashMap)message.getData()).get("notification");
            // This call acts as a null check: a null entry throws here, the catch below logs it,
            // and the message is dropped.
            payload.getClass();
            String data = (String)payload;
            json.getClass();
            // Malformed JSON or a schema mismatch throws here and ends in the same catch.
            NotificationModel model = (NotificationModel)json.decodeFromString(NotificationModel.Companion.serializer(), data);
            Integer subType = model.getSubType();
            // subType 1 is shown only to pro users and subType 2 only to non-pro users. A null or
            // any other subType passes both checks.
            if (subType != null && subType.intValue() == 1 && !this.getAppContainer().isPro()) {
               return;
            }

            subType = model.getSubType();
            if (subType != null && subType.intValue() == 2 && this.getAppContainer().isPro()) {
               return;
            }

            // Type 20 is handled before the version checks, so it runs whatever minVersion and
            // maxVersion say. It launches its coroutine and shows nothing.
            if (model.getType() == 20) {
               UiHelpers2.launch(CoroutineLauncher.getOrCreateLifecycleScope(MainDispatchers.dispatcher), null, null, new ServiceSuspendLambda(this, null, 17), 3);
               return;
            }

            // Skip notifications outside the supported version range
            Integer minVersion = model.getMinVersion();
            // A null minVersion counts as 0. A minVersion of 121 passes and 122 drops the message.
            if ((minVersion != null ? minVersion.intValue() : 0) > 121) {
               return;
            }

            if (model.getMaxVersion() != null) {
               Integer maxVersion = model.getMaxVersion();
               maxVersion.getClass();
               // A maxVersion of 120 drops the message and 121 passes it; a null maxVersion skips
               // this check.
               if (maxVersion.intValue() < 121) {
                  return;
               }
            }

            if (model.getType() == 21) {
               // Type 21 only removes the "cert_model" entry from the preference store and shows
               // no notification.
               this.getAppContainer().host.apiService.remove("cert_model");
               return;
            }

            if (model.getType() == 22) {
               UiHelpers2.launch(CoroutineLauncher.getOrCreateLifecycleScope(MainDispatchers.dispatcher), null, null, new SuspendLambda2(this, null, 16), 3);
               return;
            }

            // Type 6 needs a videoId and the dub_episode_notification flag, which defaults to
            // true. It then falls through to the posting step.
            if (model.getType() == 6) {
               if (model.getVideoId() == null) {
                  return;
               }

               ApiService2 settings = this.getAppContainer().host.apiService;
               settings.getClass();
               if (!((SharedPreferences)settings.preferences).getBoolean("dub_episode_notification", true)) {
                  return;
               }
            }

            if (model.getType() == 2) {
               Integer animeId = model.getAnimeId();
               // The IO coroutine with the animeId starts before the anime_notification check. It
               // therefore runs even when that flag later suppresses the notification.
               if (animeId != null && animeId.intValue() > 0) {
                  LifecycleCoroutineScopeImpl scope = CoroutineLauncher.getOrCreateLifecycleScope(MainDispatchers.dispatcher);
                  CoroutineDispatcher defaultDispatcher = DefaultDispatchers.dispatcher;
                  UiHelpers2.launch(scope, IoDispatchers.dispatcher, null, new CoroutineBlock(this, animeId, null, 13), 2);
               }

               ApiService2 settings = this.getAppContainer().host.apiService;
               settings.getClass();
               if (!((SharedPreferences)settings.preferences).getBoolean("anime_notification", true)) {
                  return;
               }
            } else if (model.getType() == 1) {
               ApiService2 settings = this.getAppContainer().host.apiService;
               settings.getClass();
               if (!((SharedPreferences)settings.preferences).getBoolean("episode_notification", true)) {
                  return;
               }
            }

            (new Handler(Looper.getMainLooper())).post(new SwitchRunnable(19, this, model));
         } catch (Exception e) {
            // Any exception from decoding or filtering is logged here and the message is skipped.
            LoggerHolder.logger.getClass();
            AppLogger.error();
         }
      } else {
         // Build the notification payload from the message bundle when it is missing
         if (message.c == null && AnalyticsLogger.isNotificationBundle(bundle)) {
            message.c = new NotificationData(new AnalyticsLogger(bundle));
         }

         // The body is null when the message carries no notification data, whether or not it could
         // be built from the bundle.
         NotificationData notification = message.c;
         String body;
         if (notification != null) {
            body = notification.body;
         } else {
            body = null;
         }

         // A null or empty body shows nothing.
         if (body != null && body.length() != 0) {
            NotificationHelper helper = new NotificationHelper(this, this.getAppContainer());
            if (message.c == null && AnalyticsLogger.isNotificationBundle(bundle)) {
               message.c = new NotificationData(new AnalyticsLogger(bundle));
            }

            // Reaching this point needs message.c to be non-null, so notificationBody gets the
            // same non-empty body checked above.
            NotificationData current = message.c;
            if (current != null) {
               notificationBody = current.body;
            }

            notificationBody.getClass();
            helper.showSimpleNotification(notificationBody);
         }
      }

   }

   @Override
   public final void onNewToken(String token) {
      // A null token throws here before anything is stored.
      token.getClass();
      AppLogger logger = LoggerHolder.logger;
      String tag = this.logTag;
      tag.getClass();
      logger.propagateThreadValue(tag);
      "Refreshed token: ".concat(token);
      AppLogger.debug();
      // Clears fcm_sent and then stores the new token under fcm_token, so the store holds the
      // latest token with its flag reset.
      this.getAppContainer().host.apiService.putBoolean("fcm_sent", false);
      this.getAppContainer().host.apiService.putString("fcm_token", token);
   }
}
