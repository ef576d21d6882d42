package app.actions;

/**
 * Where a FrameRateController learns the display's refresh rate.
 */
public enum CompatMode {
    /**
     * The only mode: the rate comes from the display manager.
     */
    DISPLAY_MANAGER
}
