package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import android.os.CancellationSignal;

/**
 * Stand-in for androidx.credentials' Play services controller CreatePublicKeyCredentialController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CreatePublicKeyCredentialController {
    private CreatePublicKeyCredentialController() {
    }

    public static Object $r8$lambda$tYbf8Lmz5Gwdn2OkpxSCygD_a34(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** What the callback lambdas below were handed. */
    public final java.util.List<Object> results = new java.util.ArrayList<>();

    public static Object $r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE(CreatePublicKeyCredentialController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM(CreatePublicKeyCredentialController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }
}
