package androidx.credentials.exceptions;

/** Stand-in for androidx.credentials' CreateCredentialException (credentials, an AAR, not served). */
public class CreateCredentialException extends Exception {
    public CreateCredentialException(String message) {
        super(message);
    }
}
