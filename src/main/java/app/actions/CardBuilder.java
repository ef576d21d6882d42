package app.actions;

/**
 * A card provider: it publishes its card types on the card bus and builds the card of an
 * enabled type.
 */
public interface CardBuilder extends TypeChecker {
    /**
     * CardPanel calls this once isTypeEnabled is true for type.
     */
    Card buildCard(OnboardingType type, CardContext cardContext);
}
