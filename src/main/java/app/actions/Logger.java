package app.actions;

/**
 * Records what happens, for diagnosis. It declares no members.
 */
public interface Logger {
}
