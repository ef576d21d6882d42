package app.actions;

/**
 * The permissions the launcher holds.
 */
public final class Permissions implements Haptics {
}
