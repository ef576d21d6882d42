package app.actions;

import android.content.ComponentName;

/**
 * An activity and the icon pack drawable that stands for it.
 */
public final class LoadItem {
    public final ComponentName component;
    public final String drawable;

    public LoadItem(ComponentName component, String drawable) {
        this.component = component;
        this.drawable = drawable;
    }
}
