package app.actions;

import dralalio.launcher.niagarald.GoogleAuthException;

/**
 * Result of an auth token request: the token payload and the exception, if any.
 */
public final class AuthOutcome {

    public static final AuthOutcomeFactory Companion = new AuthOutcomeFactory();

    public final TokenData payload;
    public final GoogleAuthException exception;

    /**
     * Either field may be null; nothing here enforces that only one is set.
     */
    public AuthOutcome(TokenData payload, GoogleAuthException exception) {
        this.payload = payload;
        this.exception = exception;
    }
}
