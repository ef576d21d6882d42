package dralalio.launcher.usage.stats;

/**
 * The apps in use cannot be known: the launcher may not read usage stats.
 */
public final class UnknownAppUseException extends Exception {
    /**
     * Checked, so every caller must handle the case where app use cannot be known.
     */
    public UnknownAppUseException(String message) {
        super(message);
    }
}
