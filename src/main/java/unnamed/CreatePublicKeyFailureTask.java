/*
 * A Runnable that passes a stored CreateCredentialException to its controller through one of two
 * static controller methods. kind picks which one when run executes.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

public final class CreatePublicKeyFailureTask implements Runnable {

    /**
     * 0 selects the first controller method; any other value selects the second.
     */
    public final int kind;

    public final CreatePublicKeyCredentialController controller;
    public final CreateCredentialException exception;

    public CreatePublicKeyFailureTask(CreatePublicKeyCredentialController controller,
                                      CreateCredentialException exception, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // The fields are copied to locals once, and the same controller and exception go to
        // whichever method runs.
        int kind = this.kind;
        CreateCredentialException exception = this.exception;
        CreatePublicKeyCredentialController controller = this.controller;
        switch (kind) {
            case 0:
            CreatePublicKeyCredentialController.$r8$lambda$bBGaLg_ROEB_WUhoK5OSTerPB8U(controller, exception);
    
            return;
            default:
            CreatePublicKeyCredentialController.$r8$lambda$eKqAcBOVoI3C5613LPG_ls3vZIc(controller, exception);
            return;
        }
    }
}
