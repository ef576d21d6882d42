package app.actions;

/**
 * Offers cards: whether one of a type can be shown, and the card itself.
 */
public interface ItemSource {
    boolean isAvailable(ItemEvent event);

    SignatureResult buildSignature(ItemEvent event, CoroutineScope3 scope);
}
