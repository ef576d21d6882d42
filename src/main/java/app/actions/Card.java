package app.actions;

/**
 * A card: its title, button text (null for none) and icon; callback dismisses it and action is
 * what its button does.
 */
public final class Card {
    public final CharSequence title;
    /**
     * In the card panel, a null button hides the button and a null callback hides the close
     * button.
     */
    public final CharSequence button;
    public final int iconRes;
    public final Object callback;
    public final Object action;

    public Card(CharSequence title, CharSequence button, int iconRes, Object callback, Object action) {
        this.title = title;
        this.button = button;
        this.iconRes = iconRes;
        this.callback = callback;
        this.action = action;
    }
}
