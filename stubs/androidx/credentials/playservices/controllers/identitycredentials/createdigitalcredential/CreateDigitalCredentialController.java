package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.os.CancellationSignal;
import androidx.credentials.playservices.controllers.CredentialProviderController;

/**
 * Stand-in for androidx.credentials' Play services controller CreateDigitalCredentialController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CreateDigitalCredentialController extends CredentialProviderController {
    private CreateDigitalCredentialController() {
    }

    public static Object $r8$lambda$J1htrB2uNdrJnHrX43CVgGEgs7o(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        return runUnlessCancelled(cancellationSignal, callback);
    }

    public static Object $r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus(CreateDigitalCredentialController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk(CreateDigitalCredentialController controller, Object result) {
        return controller.record(result);
    }
}
