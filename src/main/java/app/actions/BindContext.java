package app.actions;

import android.view.View;

/**
 * The view a tile is bound to.
 */
public final class BindContext {
    public final View view;

    public BindContext(View view) {
        this.view = view;
    }
}
