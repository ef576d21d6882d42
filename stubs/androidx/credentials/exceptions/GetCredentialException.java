package androidx.credentials.exceptions;

/**
 * Stand-in for androidx's GetCredentialException: the failure of a request for a credential,
 * with the type of the failure and its message.
 */
public abstract class GetCredentialException extends Exception {
    public final String type;

    public GetCredentialException(String type, CharSequence errorMessage) {
        super(errorMessage == null ? null : errorMessage.toString());
        this.type = type;
    }
}
