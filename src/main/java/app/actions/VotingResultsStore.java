package app.actions;

/**
 * The anycon voting results step.
 */
public final class VotingResultsStore {
    /**
     * Shares the single INSTANCE registry; no store keeps a registry of its own.
     */
    public final OnboardingStepRegistry stepRegistry = OnboardingStepRegistry.INSTANCE;
}
