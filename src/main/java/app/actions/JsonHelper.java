package app.actions;

/**
 * The instance of the JSON casts; it holds no state.
 */
public final class JsonHelper {
}
