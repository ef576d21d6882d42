package app.actions;

/**
 * Records of what the user did.
 */
public final class Records {
}
