package app.actions;

/**
 * Marks a candidate that carries a type of its own; it declares no members.
 */
public interface Typed {
}
