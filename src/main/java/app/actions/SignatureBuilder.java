package app.actions;

/**
 * Makes the cards of a card scope.
 */
public final class SignatureBuilder {
    public static SignatureResult build(SignatureBuilder builder, CoroutineScope3 scope, int titleRes, CharSequence title, int buttonRes, int iconRes, Object callback, Object action, int mask) {
        return new SignatureResult(titleRes, title, buttonRes, iconRes, callback, action);
    }
}
