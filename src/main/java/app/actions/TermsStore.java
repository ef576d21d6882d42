package app.actions;

/**
 * The step that moves the user to the new terms.
 */
public final class TermsStore {
    /**
     * The shared registry, taken once when the store is made.
     */
    public final OnboardingStepRegistry stepRegistry = OnboardingStepRegistry.INSTANCE;
}
