package app.actions;

/**
 * The anycon voting notice step.
 */
public final class VotingNoticeStore {
    /**
     * The shared registry instance, not one of its own.
     */
    public final OnboardingStepRegistry stepRegistry = OnboardingStepRegistry.INSTANCE;
}
