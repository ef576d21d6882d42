package app.actions;

/**
 * The screen that opened an icon pack dialog; it declares no members.
 */
public interface PackHost {
}
