package app.actions;

/**
 * A buffer a stream is read into; it declares no members.
 */
public final class InputBuffer {
}
