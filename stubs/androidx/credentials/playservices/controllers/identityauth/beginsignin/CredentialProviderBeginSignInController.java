package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import android.os.CancellationSignal;

/**
 * Stand-in for androidx.credentials' Play services controller CredentialProviderBeginSignInController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CredentialProviderBeginSignInController {
    private CredentialProviderBeginSignInController() {
    }

    public static Object $r8$lambda$yDFkb80k0YyfTzmOhBbyapDaNhs(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
