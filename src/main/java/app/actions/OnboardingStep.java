package app.actions;

/**
 * The steps that the launcher may show the user once, each handled by the store that registers
 * for it.
 */
public enum OnboardingStep {
    /**
     * These are EnumMap keys in OnboardingStepRegistry, so reordering them changes its iteration
     * order.
     */
    NEW_YEAR_STATISTICS,
    ANYCON_VOTING_NOTICE,
    ANYCON_VOTING_RESULTS,
    WELLBEING_INITIATIVE_V2_MIGRATION,
    CONFIRM_DEFAULT_LAUNCHER_REMINDER,
    DISCOVERY_CHANNEL_SURVEY,
    TERMS_MIGRATION
}
