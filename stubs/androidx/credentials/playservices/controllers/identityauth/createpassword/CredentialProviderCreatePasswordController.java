package androidx.credentials.playservices.controllers.identityauth.createpassword;

/**
 * Stand-in for androidx.credentials' CredentialProviderCreatePasswordController (credentials-play-services-auth, an AAR, not served;
 * sign-in is not rebuilt): its compiled callback lambdas record what they were handed.
 */
public class CredentialProviderCreatePasswordController {
    public final java.util.List<Object> results = new java.util.ArrayList<>();

    public static Object $r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI(CredentialProviderCreatePasswordController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    public static Object $r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0(CredentialProviderCreatePasswordController controller, Object result) {
        controller.results.add(result);
        return kotlin.Unit.INSTANCE;
    }
}
