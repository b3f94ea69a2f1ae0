package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.os.CancellationSignal;

/**
 * Stand-in for androidx.credentials' Play services controller CredentialProviderCreatePasswordController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CredentialProviderCreatePasswordController {
    private CredentialProviderCreatePasswordController() {
    }

    public static Object $r8$lambda$DM2uT7CPAdg4UQqSfNuODAhystY(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
