package app.actions;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import kotlin.Unit;

public abstract class ButtonFactory {
    /**
     * A text button of a sheet for the terms: the label, drawn as a link, that hands the terms to
     * listener when tapped.
     */
    public static CharSequence create(Context context, Terms terms, String label, Callback listener) {
        SpannableString button = new SpannableString(label);
        // The span covers the whole label, so a tap anywhere on it hands terms to listener. terms
        // is captured when the button is created.
        button.setSpan(new ClickableSpanImpl(view -> {
            listener.invoke(terms);
            return Unit.INSTANCE;
        }), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return button;
    }
}
