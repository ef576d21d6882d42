package app.actions;

/**
 * Reads a media manifest.
 */
public interface Parser {
}
