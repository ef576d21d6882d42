package app.actions;

/**
 * A part of a group of parts, such as those a CallbackGroup holds; it declares no members.
 */
public interface Component {
}
