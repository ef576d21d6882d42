package app.actions;

/**
 * The Wi-Fi section.
 */
public final class WifiQuestion {
}
