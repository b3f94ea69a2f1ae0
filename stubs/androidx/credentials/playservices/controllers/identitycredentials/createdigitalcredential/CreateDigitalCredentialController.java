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

    /** What the callback lambdas below were handed. */
    public final java.util.List<Object> results = new java.util.ArrayList<>();

    public static Object $r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus(CreateDigitalCredentialController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk(CreateDigitalCredentialController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }
}
