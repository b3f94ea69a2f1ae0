/*
 * Saves the install referrer from a broadcast. When the intent's extras carry a non-blank
 * "referrer" string, it is written under the "referrer" key in the app container's preference
 * store. The container is resolved lazily from initializer index 6 on the first broadcast that
 * needs it.
 */
package com.calbetor.animapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import unnamed.DownloadSettings;
import unnamed.DpUtils;
import unnamed.KoinHolder;
import unnamed.LazyInitializer;
import unnamed.StringUtils;

public final class AppInstallerReceiver extends BroadcastReceiver implements KoinHolder {
   public final Lazy appContainer$delegate;

   public AppInstallerReceiver() {
      LazyInitializer initializer = new LazyInitializer(this, 6);
      this.appContainer$delegate = DpUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // A null context or intent throws here.
      context.getClass();
      intent.getClass();
      BaseBundle extras = intent.getExtras();
      if (extras != null && extras.containsKey("referrer")) {
         String referrer;
         extras = intent.getExtras();
         if (extras != null) {
            referrer = extras.getString("referrer");
         } else {
            referrer = null;
         }

         // A missing, empty or whitespace-only referrer is ignored, so any previously stored value
         // stays.
         if (referrer != null && !StringUtils.isBlank((CharSequence)referrer)) {
            ((DownloadSettings)this.appContainer$delegate.getValue()).host.apiService.putString("referrer", referrer);
         }
      }

   }
}
