package app.actions;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Text drawn as a link; a tap hands the view to onClick.
 */
public final class ClickableSpanImpl extends ClickableSpan {
    public final Callback onClick;

    public ClickableSpanImpl(Callback onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        // onClick must be non-null, or a tap throws NullPointerException.
        this.onClick.invoke(view);
    }
}
