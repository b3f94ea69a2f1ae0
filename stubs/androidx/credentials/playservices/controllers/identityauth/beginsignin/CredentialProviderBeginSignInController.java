package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import android.os.CancellationSignal;
import androidx.credentials.playservices.controllers.CredentialProviderController;

/**
 * Stand-in for androidx.credentials' Play services controller CredentialProviderBeginSignInController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CredentialProviderBeginSignInController extends CredentialProviderController {
    private CredentialProviderBeginSignInController() {
    }

    public static Object $r8$lambda$yDFkb80k0YyfTzmOhBbyapDaNhs(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        return runUnlessCancelled(cancellationSignal, callback);
    }

    public static Object $r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c(CredentialProviderBeginSignInController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4(CredentialProviderBeginSignInController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI(CredentialProviderBeginSignInController controller, Object result) {
        return controller.record(result);
    }
}
