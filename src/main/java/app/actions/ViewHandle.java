package app.actions;

import android.content.Context;

/**
 * A view made by a ViewFactory: its context, text and spec, and whether it is enabled and has a
 * parent.
 */
public final class ViewHandle {
    public final Context context;
    public final String text;
    public final ViewSpec spec;
    public final boolean enabled;
    public final boolean hasParent;

    /**
     * Holds the typed form of a ViewParams: context, text and spec as their own types.
     */
    public ViewHandle(Context context, String text, ViewSpec spec, boolean enabled, boolean hasParent) {
        this.context = context;
        this.text = text;
        this.spec = spec;
        this.enabled = enabled;
        this.hasParent = hasParent;
    }
}
