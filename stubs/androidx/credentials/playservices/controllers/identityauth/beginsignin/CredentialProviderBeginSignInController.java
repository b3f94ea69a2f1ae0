package androidx.credentials.playservices.controllers.identityauth.beginsignin;

/**
 * Stand-in for androidx.credentials' CredentialProviderBeginSignInController (credentials-play-services-auth, an AAR, not served;
 * sign-in is not rebuilt): its compiled callback lambdas record what they were handed.
 */
public class CredentialProviderBeginSignInController {
    public final java.util.List<Object> results = new java.util.ArrayList<>();

    public static Object $r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c(CredentialProviderBeginSignInController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4(CredentialProviderBeginSignInController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI(CredentialProviderBeginSignInController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }
}
