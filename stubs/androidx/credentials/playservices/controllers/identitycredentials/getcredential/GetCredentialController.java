package androidx.credentials.playservices.controllers.identitycredentials.getcredential;

/*
 * Stand-in for androidx.credentials' Play services GetCredentialController (sign-in services are
 * not rebuilt): only the success lambda the app's merged callback calls, which hands the result to
 * the callback.
 */
public final class GetCredentialController {
    private GetCredentialController() {
    }

    public static Object $r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI(unnamed.ResultCallback callback, Object result) {
        callback.onSuccess(result);
        return kotlin.Unit.INSTANCE;
    }
}
