package app.actions;

import android.content.Context;

/**
 * Makes cards, reading their texts from the resources of context.
 */
public final class CardFactory {
    public final Context context;

    public CardFactory(Context context) {
        this.context = context;
    }

    /**
     * A card titled titleRes, or title when titleRes is 0, with a buttonRes button when it is not
     * 0; mask is not read.
     */
    public static Card create(CardFactory factory, CardContext cardContext, int titleRes, CharSequence title, int buttonRes, int iconRes, Object callback, Object action, int mask) {
        Context context = factory.context;
        // getText keeps the resource's styling. A titleRes other than 0 takes precedence over
        // title, and a buttonRes of 0 gives a card with no button.
        return new Card(titleRes != 0 ? context.getText(titleRes) : title, buttonRes != 0 ? context.getText(buttonRes) : null, iconRes, callback, action);
    }
}
