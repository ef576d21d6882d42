package app.actions;

/**
 * What a request asks for; it declares no members.
 */
public final class RequestKey {
}
