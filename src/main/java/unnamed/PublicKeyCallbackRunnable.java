/*
 * Defers a controller callback that takes the controller and a JSONException so the callback can
 * run as a Runnable; variant picks which of two static handlers run invokes.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import org.json.JSONException;

public final class PublicKeyCallbackRunnable implements Runnable {
    public final int variant;
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final JSONException exception;

    public PublicKeyCallbackRunnable(CredentialProviderCreatePublicKeyCredentialController controller, JSONException exception, int n) {
        this.variant = n;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final void run() {
        int n = this.variant;
        JSONException exception = this.exception;
        CredentialProviderCreatePublicKeyCredentialController controller = this.controller;

        // Variant 0 calls the first handler; every other value, negatives included, calls the
        // second. Both receive the same controller and exception given to the constructor.
        switch (n) {
            case 0: {
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$xG7aC36yEeU3rzUN41d2He3Ikvk(controller, exception);
                break;
            }
            default: {
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$j844zYhrR_UMnzixbciHAsqwfRM(controller, exception);
            }
        }
    }
}
