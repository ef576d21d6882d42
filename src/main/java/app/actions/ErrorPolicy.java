package app.actions;

/**
 * Tells how loads of media that fail are retried.
 */
public interface ErrorPolicy {
}
