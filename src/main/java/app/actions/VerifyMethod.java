package app.actions;

/**
 * How the user proves an account is theirs.
 */
public enum VerifyMethod {
    GOOGLE,
    EMAIL
}
