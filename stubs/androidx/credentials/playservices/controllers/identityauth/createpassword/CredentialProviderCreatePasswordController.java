package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.os.CancellationSignal;
import androidx.credentials.playservices.controllers.CredentialProviderController;

/**
 * Stand-in for androidx.credentials' Play services controller CredentialProviderCreatePasswordController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CredentialProviderCreatePasswordController extends CredentialProviderController {
    private CredentialProviderCreatePasswordController() {
    }

    public static Object $r8$lambda$DM2uT7CPAdg4UQqSfNuODAhystY(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        return runUnlessCancelled(cancellationSignal, callback);
    }

    public static Object $r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI(CredentialProviderCreatePasswordController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0(CredentialProviderCreatePasswordController controller, Object result) {
        return controller.record(result);
    }
}
