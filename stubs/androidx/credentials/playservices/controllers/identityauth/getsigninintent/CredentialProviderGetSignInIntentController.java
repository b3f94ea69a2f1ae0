package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import android.os.CancellationSignal;
import androidx.credentials.playservices.controllers.CredentialProviderController;

/**
 * Stand-in for androidx.credentials' Play services controller CredentialProviderGetSignInIntentController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CredentialProviderGetSignInIntentController extends CredentialProviderController {
    private CredentialProviderGetSignInIntentController() {
    }

    public static Object $r8$lambda$QAXEu4vtBxNBX57LzdN07tc4wAE(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        return runUnlessCancelled(cancellationSignal, callback);
    }

    /** The controller's lambda that TaskCallable runs; with no sign-in service there is nothing to do. */
    public static Object $r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw(CredentialProviderGetSignInIntentController controller) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0(CredentialProviderGetSignInIntentController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA(CredentialProviderGetSignInIntentController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA(CredentialProviderGetSignInIntentController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4(CredentialProviderGetSignInIntentController controller, Object result) {
        return controller.record(result);
    }
}
