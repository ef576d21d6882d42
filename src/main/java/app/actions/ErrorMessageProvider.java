package app.actions;

/**
 * Tells what went wrong when a value could not be read.
 */
public interface ErrorMessageProvider {
    String getErrorMessage();
}
