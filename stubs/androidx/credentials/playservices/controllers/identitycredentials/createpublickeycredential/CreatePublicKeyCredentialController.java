package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

/**
 * Stand-in for androidx.credentials' CreatePublicKeyCredentialController (credentials-play-services-auth, an AAR, not served;
 * sign-in is not rebuilt): its compiled callback lambdas record what they were handed.
 */
public class CreatePublicKeyCredentialController {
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
