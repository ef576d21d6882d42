package app.actions;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * Fills the launcher preview of a dialog with its text; a click on it runs the handler.
 */
public final class Preview implements Callback {
    public final PreviewClickHandler handler;
    public final CharSequence text;

    public Preview(PreviewClickHandler handler, CharSequence text) {
        this.handler = handler;
        this.text = text;
    }

    @Override
    public final Object invoke(Object view) {
        // The view must contain header_text_view, or the lookup returns null and setText throws.
        View content = (View) view;
        ((TextView) content.findViewById(R.id.header_text_view)).setText(this.text);
        // BaseDialogBuilder.run gets a null source and the clicked view.
        content.setOnClickListener(clicked -> BaseDialogBuilder.run(this.handler, null, clicked));
        return Unit.INSTANCE;
    }
}
