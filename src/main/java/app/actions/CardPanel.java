package app.actions;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

/**
 * The card on the home screen: the first card type on the card bus whose provider says it is
 * enabled, with its icon and title, its button, which runs the card's step, and a close button,
 * which dismisses it. With no such card it is gone.
 */
public final class CardPanel extends LinearLayout implements ActionContext {
    public final CardBus bus;
    public final CardContext cardContext;
    public final TextView title;
    public final Button button;
    public final ImageButton close;
    public Card card;

    public CardPanel(Context context, CardBus bus, ItemStore store) {
        super(context);
        this.bus = bus;
        this.cardContext = new CardContext(new CardFactory(context), store, null);
        this.title = new TextView(context);
        this.button = new Button(context);
        this.close = new ImageButton(context);
        this.close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Zero width with weight 1 lets the title take the room left beside the two buttons.
        addView(this.title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(this.button);
        addView(this.close);
        this.button.setOnClickListener(view -> {
            ((BinaryFunction) this.card.action).invoke(this, this);
            // Refreshing after the action picks the card again, so a type the action turned off
            // gives way to the next one.
            refresh();
        });
        this.close.setOnClickListener(view -> {
            ((Callback) this.card.callback).invoke(this);
            refresh();
        });
    }

    public final void refresh() {
        // Cleared first, so a pass with no enabled type hides the panel instead of showing the old
        // card.
        this.card = null;
        ArrayList<Map.Entry<Object, Object>> pending;
        synchronized (this.bus) {
            // Copied under the bus lock, so providers can publish while the loop below runs their
            // checks.
            pending = new ArrayList<>(this.bus.pending.entrySet());
        }
        for (Map.Entry<Object, Object> entry : pending) {
            CardBuilder provider = (CardBuilder) entry.getValue();
            // Bus order decides: the first enabled type wins, even when later ones are enabled
            // too.
            if (provider.isTypeEnabled((OnboardingType) entry.getKey())) {
                this.card = provider.buildCard((OnboardingType) entry.getKey(), this.cardContext);
                break;
            }
        }
        setVisibility(this.card == null ? View.GONE : View.VISIBLE);
        if (this.card != null) {
            this.title.setText(this.card.title);
            this.title.setCompoundDrawablesRelativeWithIntrinsicBounds(this.card.iconRes, 0, 0, 0);
            this.button.setText(this.card.button);
            // The button and close button are shown only when the card has a button text and a
            // callback.
            this.button.setVisibility(this.card.button == null ? View.GONE : View.VISIBLE);
            this.close.setVisibility(this.card.callback == null ? View.GONE : View.VISIBLE);
        }
    }
}
