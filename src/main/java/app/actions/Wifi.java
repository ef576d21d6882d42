package app.actions;

/**
 * The Wi-Fi state, as the cache sees it. It declares no members.
 */
public interface Wifi {
}
