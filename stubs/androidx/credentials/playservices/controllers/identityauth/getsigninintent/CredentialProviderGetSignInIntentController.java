package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

/**
 * Stand-in for androidx.credentials' CredentialProviderGetSignInIntentController (credentials-play-services-auth, an AAR, not served;
 * sign-in is not rebuilt): its compiled callback lambdas record what they were handed.
 */
public class CredentialProviderGetSignInIntentController {
    public final java.util.List<Object> results = new java.util.ArrayList<>();

    public static Object $r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0(CredentialProviderGetSignInIntentController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA(CredentialProviderGetSignInIntentController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA(CredentialProviderGetSignInIntentController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4(CredentialProviderGetSignInIntentController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }
}
