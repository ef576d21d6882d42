package app.actions;

/**
 * Whether the device lets the launcher read notifications (low-RAM devices do not).
 */
public final class FeatureConfig {
    /**
     * The value is fixed at construction, so changing it needs a new config.
     */
    public final boolean enabled;

    public FeatureConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
