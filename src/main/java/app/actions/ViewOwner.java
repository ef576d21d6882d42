package app.actions;

import android.view.View;

/**
 * A part of a screen and the view that shows it, or null while it has none.
 */
public final class ViewOwner {
    public final View view;

    public ViewOwner(View view) {
        // view may be null, so readers must check it before use.
        this.view = view;
    }
}
