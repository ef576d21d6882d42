package app.actions;

/**
 * Plays the launcher's sounds. It declares no members.
 */
public interface Sound {
}
