package app.actions;

/**
 * The downloads section.
 */
public final class DownloadQuestion {
}
