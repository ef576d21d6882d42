package app.actions;

/**
 * The reminder to confirm the launcher as the default home app.
 */
public final class LauncherReminderStore {
    /**
     * Every store refers to the registry's one INSTANCE.
     */
    public final OnboardingStepRegistry stepRegistry = OnboardingStepRegistry.INSTANCE;
}
