package app.actions;

/**
 * Where a media track comes from in its container.
 */
public final class SourceInfo {
}
