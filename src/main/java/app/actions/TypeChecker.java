package app.actions;

/**
 * Says whether a card of a type can be shown now.
 */
public interface TypeChecker {
    /**
     * False keeps cards of that type from being shown now.
     */
    boolean isTypeEnabled(OnboardingType type);
}
