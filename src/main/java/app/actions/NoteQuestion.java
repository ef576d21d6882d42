package app.actions;

/**
 * The notes section.
 */
public final class NoteQuestion {
}
