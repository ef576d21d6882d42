package app.actions;

/**
 * Where the answer of a request goes; it declares no members.
 */
public final class RequestTarget {
}
