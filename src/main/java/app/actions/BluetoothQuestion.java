package app.actions;

/**
 * The Connectivity section.
 */
public final class BluetoothQuestion {
}
