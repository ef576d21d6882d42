package app.actions;

/**
 * The dock settings, as a second type they are looked up by. It declares no members.
 */
public interface DockSettings {
}
