/*
 * Carries a credential callback and its GetCredentialException so they can be handed on from a
 * Runnable. id picks the receiver: 0 goes to the digital-credential controller's handler; 1, and
 * every other value, go to two different ResponseUtils.Companion handlers.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

public final class CredentialRunnable implements Runnable {
    public final int id;
    public final Thunk callback;
    public final GetCredentialException exception;

    public CredentialRunnable(Thunk thunk, GetCredentialException e, int i) {
        this.id = i;
        this.callback = thunk;
        this.exception = e;
    }

    @Override
    public final void run() {
        int i = this.id;
        GetCredentialException exception = this.exception;
        Thunk callback = this.callback;
        // Any id other than 0 or 1 takes the default arm.
        switch (i) {
            case 0:
                CredentialProviderGetDigitalCredentialController.$r8$lambda$dEhfUFOIs3S_6RwWyT9DxgprdBU(callback, exception);
                return;
            case 1:
                ((ResponseUtils.Companion) null).$r8$lambda$u7ojyQKDmKKfz1_tCnTZEKMpmR8(callback, exception);
                return;
            default:
                ((ResponseUtils.Companion) null).$r8$lambda$dCdZlrjuJxGw6qcci___6ElYZ7U(callback, exception);
                return;
        }
    }
}
