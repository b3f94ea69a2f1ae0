/*
 * Loader callbacks for SignInHubActivity. They create a zbc loader over all GoogleApiClient
 * instances. When loading finishes, they set the activity's result code and data from
 * SignInHubActivity.zba and zbb, then finish the activity. Resetting the loader does nothing.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.Loader;
import unnamed.LoaderCallbacks;

final class zbw implements LoaderCallbacks {
   final SignInHubActivity zba;

   @Override
   public final void onLoadFinished(Loader loader, Object data) {
      SignInHubActivity activity = this.zba;
      activity.setResult(SignInHubActivity.zba(activity), SignInHubActivity.zbb(activity));
      this.zba.finish();
   }

   @Override
   public final void onLoaderReset(Loader loader) {
   }

   /**
    * The zbv argument is ignored; only the activity is kept.
    */
   public zbw(SignInHubActivity activity, zbv marker) {
      this.zba = activity;
   }

   @Override
   public final Loader onCreateLoader(int id, Bundle args) {
      return new zbc(this.zba, GoogleApiClient.getAllClients());
   }
}
