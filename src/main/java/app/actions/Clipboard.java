package app.actions;

/**
 * The clipboard the launcher reads and writes.
 */
public final class Clipboard {
}
