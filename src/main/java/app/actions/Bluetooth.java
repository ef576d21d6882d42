package app.actions;

/**
 * The Bluetooth state, as the network sees it. It declares no members.
 */
public interface Bluetooth {
}
