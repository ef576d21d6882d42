package app.actions;

/**
 * What the launcher knows about the device.
 */
public final class Device {
}
