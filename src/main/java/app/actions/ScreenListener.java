package app.actions;

/**
 * Marker for listeners of screen changes; it declares no members.
 */
public interface ScreenListener {
}
