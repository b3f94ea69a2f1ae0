package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import android.os.CancellationSignal;

/**
 * Stand-in for androidx.credentials' Play services controller CredentialProviderGetSignInIntentController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CredentialProviderGetSignInIntentController {
    private CredentialProviderGetSignInIntentController() {
    }

    public static Object $r8$lambda$QAXEu4vtBxNBX57LzdN07tc4wAE(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The controller's lambda that TaskCallable runs; with no sign-in service there is nothing to do. */
    public static Object $r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw(CredentialProviderGetSignInIntentController controller) {
        return kotlin.Unit.INSTANCE;
    }
}
