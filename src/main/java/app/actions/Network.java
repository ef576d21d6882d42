package app.actions;

/**
 * The network connection.
 */
public final class Network implements Bluetooth {
}
