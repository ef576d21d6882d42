package app.actions;

/**
 * A text classifier: the platform's on API 26 and above, a shared compat one below.
 */
public abstract class TextClassifierCompat {
}
