package app.actions;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * Fills the shortcut preview of a dialog with the item's icon and label.
 */
public final class PreviewBinder implements Callback {
    public final int kind;
    public final ItemInfo preview;
    public final Drawable icon;

    public PreviewBinder(int kind, ItemInfo preview, Drawable icon) {
        this.kind = kind;
        this.preview = preview;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object view) {
        // The view must contain icon_image_view and header_text_view, and preview must not be
        // null, or binding throws NullPointerException.
        View content = (View) view;
        ((ImageView) content.findViewById(R.id.icon_image_view)).setImageDrawable(this.icon);
        ((TextView) content.findViewById(R.id.header_text_view)).setText(this.preview.labelText);
        return Unit.INSTANCE;
    }
}
