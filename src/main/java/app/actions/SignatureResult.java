package app.actions;

/**
 * A card: its title (a resource, or text when titleRes is 0), button and icon, and what its
 * button does.
 */
public final class SignatureResult {
    public final int titleRes;
    public final CharSequence title;
    public final int buttonRes;
    public final int iconRes;
    public final Object callback;
    public final Object action;

    public SignatureResult(int titleRes, CharSequence title, int buttonRes, int iconRes, Object callback, Object action) {
        this.titleRes = titleRes;
        this.title = title;
        this.buttonRes = buttonRes;
        this.iconRes = iconRes;
        this.callback = callback;
        this.action = action;
    }
}
