package app.actions;

import dralalio.launcher.niagarald.GoogleAuthException;

public final class AuthOutcomeFactory {
    /**
     * Asks for the user's token. Stands in for the account sign-in, which is not on this machine:
     * every request is refused.
     */
    public final AuthOutcome request() {
        return new AuthOutcome(null, new GoogleAuthException("Sign-in is not available"));
    }
}
