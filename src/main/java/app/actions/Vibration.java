package app.actions;

/**
 * Vibration, as the theme sees it. It declares no members.
 */
public interface Vibration {
}
