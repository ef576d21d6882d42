package app.actions;

/**
 * The user's purchases.
 */
public final class Wallet {
}
