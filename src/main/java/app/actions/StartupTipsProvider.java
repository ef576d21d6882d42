package app.actions;

/**
 * A card provider that publishes its tips again at each start of the home screen.
 */
public interface StartupTipsProvider {
    /**
     * Runs at each start of the home screen, not once, so it may run many times.
     */
    void showStartupTips();
}
