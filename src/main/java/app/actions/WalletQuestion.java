package app.actions;

/**
 * The wallet section.
 */
public final class WalletQuestion {
}
