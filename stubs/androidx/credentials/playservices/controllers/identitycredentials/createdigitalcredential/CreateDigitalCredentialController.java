package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

/**
 * Stand-in for androidx.credentials' CreateDigitalCredentialController (credentials-play-services-auth, an AAR, not served;
 * sign-in is not rebuilt): its compiled callback lambdas record what they were handed.
 */
public class CreateDigitalCredentialController {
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
