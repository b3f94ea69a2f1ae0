package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import android.os.CancellationSignal;
import androidx.credentials.playservices.controllers.CredentialProviderController;

/**
 * Stand-in for androidx.credentials' Play services controller CreatePublicKeyCredentialController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CreatePublicKeyCredentialController extends CredentialProviderController {
    private CreatePublicKeyCredentialController() {
    }

    public static Object $r8$lambda$tYbf8Lmz5Gwdn2OkpxSCygD_a34(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        return runUnlessCancelled(cancellationSignal, callback);
    }

    public static Object $r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE(CreatePublicKeyCredentialController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM(CreatePublicKeyCredentialController controller, Object result) {
        return controller.record(result);
    }

    /** Hands the registration response to the callback on the executor. */
    public static Object $r8$lambda$DBCHD8NI2Uy6ofqKR01l45B4FoY(java.util.concurrent.Executor executor, unnamed.CredentialCallback callback, unnamed.RegistrationResponse response) {
        executor.execute(() -> callback.onResult(response));
        return kotlin.Unit.INSTANCE;
    }
}
