package app.actions;

/**
 * The analytics runtime's flags.
 */
public abstract class Flags {
    /** Whether a failed trigger registration is sorted by its error, or always backed off. */
    public static final Flag ERROR_CLASSIFICATION = new Flag("trigger_error_classification", Boolean.TRUE);
    /** Whether analytics are collected. */
    public static final Flag COLLECTION_ENABLED = new Flag("analytics_collection_enabled", Boolean.TRUE);
    /** The longest wait between trigger registration retries, in seconds. */
    public static final Flag MAX_RETRY_DELAY = new Flag("trigger_max_retry_delay_seconds", 64);
}
