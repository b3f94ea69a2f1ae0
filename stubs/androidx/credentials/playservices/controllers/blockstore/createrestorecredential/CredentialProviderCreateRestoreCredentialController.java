package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.credentials' Play services controller CredentialProviderCreateRestoreCredentialController (sign-in
 * services are not rebuilt): only the lambda the app's merged MultiCaseTask calls, which hands the
 * response to the callback on the executor.
 */
public final class CredentialProviderCreateRestoreCredentialController extends CredentialProviderController {
    private CredentialProviderCreateRestoreCredentialController() {
    }

    public static Object $r8$lambda$V4druqlY_hhCgN7H_7gBE_CCd2E(Executor executor, unnamed.CredentialCallback callback, unnamed.RestoreResponse response) {
        executor.execute(() -> callback.onResult(response));
        return kotlin.Unit.INSTANCE;
    }
}
