package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.os.CancellationSignal;

/**
 * Stand-in for androidx.credentials' Play services controller CreateDigitalCredentialController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CreateDigitalCredentialController {
    private CreateDigitalCredentialController() {
    }

    public static Object $r8$lambda$J1htrB2uNdrJnHrX43CVgGEgs7o(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
