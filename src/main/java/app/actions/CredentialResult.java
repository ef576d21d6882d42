package app.actions;

/**
 * The answer to a credential request: the credential it got.
 */
public final class CredentialResult {
    public final Object credential;

    public CredentialResult(Object credential) {
        // Stored as given, of any type, and not checked for null.
        this.credential = credential;
    }
}
