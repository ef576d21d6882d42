package app.actions;

/**
 * How a download of the app categories ended.
 */
public enum DownloadResult {
    /**
     * The constants are declared in this order, so their ordinals run from 0 to 3.
     */
    NO_DOWNLOAD_NEEDED,
    DOWNLOAD_CANCELLED,
    DOWNLOAD_FAILED,
    DOWNLOAD_SUCCESSFUL
}
