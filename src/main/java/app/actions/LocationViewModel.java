package app.actions;

/**
 * The location settings of the themes screen. It declares no members.
 */
public final class LocationViewModel {
}
