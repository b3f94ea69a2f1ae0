package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import android.os.CancellationSignal;
import androidx.credentials.playservices.controllers.CredentialProviderController;

/**
 * Stand-in for androidx.credentials' Play services controller CredentialProviderCreatePublicKeyCredentialController (sign-in services are not
 * rebuilt): only the callback lambda the app's merged DispatchingLambda calls, which runs the
 * callback unless the request was cancelled.
 */
public final class CredentialProviderCreatePublicKeyCredentialController extends CredentialProviderController {
    private CredentialProviderCreatePublicKeyCredentialController() {
    }

    public static Object $r8$lambda$99zoIljkziZQzqdKcgsI2u3UXZA(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        return runUnlessCancelled(cancellationSignal, callback);
    }

    /** The controller's lambda that TaskCallable runs; with no sign-in service there is nothing to do. */
    public static Object $r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io(CredentialProviderCreatePublicKeyCredentialController controller) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$EHEMpmxLLDuRrBEOfqAj5NAw998(CredentialProviderCreatePublicKeyCredentialController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$zIoiRx81t3DKhQPivKDCKHlmFUk(CredentialProviderCreatePublicKeyCredentialController controller, Object result) {
        return controller.record(result);
    }

    public static Object $r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY(CredentialProviderCreatePublicKeyCredentialController controller, Object result) {
        return controller.record(result);
    }
}
