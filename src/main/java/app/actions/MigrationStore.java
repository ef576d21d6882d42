package app.actions;

/**
 * The step that moves the user to the second wellbeing initiative.
 */
public final class MigrationStore {
    /**
     * Shares the single registry instance rather than building its own.
     */
    public final OnboardingStepRegistry stepRegistry = OnboardingStepRegistry.INSTANCE;
}
