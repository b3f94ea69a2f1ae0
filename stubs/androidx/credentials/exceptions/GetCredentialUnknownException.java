package androidx.credentials.exceptions;

/** Stand-in for androidx.credentials' GetCredentialUnknownException (credentials, an AAR, not served). */
public class GetCredentialUnknownException extends Exception {
    public GetCredentialUnknownException(String message) {
        super(message);
    }
}
