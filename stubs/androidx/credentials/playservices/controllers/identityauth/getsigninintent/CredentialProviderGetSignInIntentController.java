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

    /** What the callback lambdas below were handed. */
    public final java.util.List<Object> results = new java.util.ArrayList<>();

    public static Object $r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0(CredentialProviderGetSignInIntentController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA(CredentialProviderGetSignInIntentController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA(CredentialProviderGetSignInIntentController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4(CredentialProviderGetSignInIntentController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }
}
