package app.actions;

/**
 * Reads a DASH manifest.
 */
public final class ManifestParser implements Parser {
}
