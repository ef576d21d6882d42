package app.actions;

/**
 * The Bluetooth section.
 */
public final class BluetoothQuestion {
}
