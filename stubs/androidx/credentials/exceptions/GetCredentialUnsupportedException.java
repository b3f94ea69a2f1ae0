package androidx.credentials.exceptions;

/** Stand-in for androidx.credentials' GetCredentialUnsupportedException (credentials, an AAR, not served). */
public class GetCredentialUnsupportedException extends Exception {
    public GetCredentialUnsupportedException(String message) {
        super(message);
    }
}
