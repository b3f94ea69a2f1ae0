package androidx.credentials.exceptions;

/** Stand-in for androidx.credentials' GetCredentialException (credentials, an AAR, not served): a failed credential request. */
public class GetCredentialException extends Exception {
    public GetCredentialException(String message) {
        super(message);
    }
}
