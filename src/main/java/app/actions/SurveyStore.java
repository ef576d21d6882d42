package app.actions;

/**
 * The survey about how the user found the launcher.
 */
public final class SurveyStore {
    /**
     * Every SurveyStore refers to the same registry instance.
     */
    public final OnboardingStepRegistry stepRegistry = OnboardingStepRegistry.INSTANCE;
}
