package app.actions;

/**
 * When data can be had: at once, or only after a download.
 */
public enum Availability {
    IMMEDIATELY,
    AFTER_DOWNLOAD
}
