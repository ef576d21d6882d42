package app.actions;

/**
 * Whether the user has accepted the current terms.
 */
public final class TermsStoreHolder {
}
