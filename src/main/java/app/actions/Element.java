package app.actions;

/**
 * A value that a Transformer maps; it declares no members.
 */
public interface Element {
}
