package app.actions;

import android.content.Context;

/**
 * A component bound to the application context, with its setup.
 */
public final class ContextComponent {
    public final Context context;
    public final ComponentConfig config;

    public ContextComponent(Context context, ComponentConfig config) {
        // Kept as given; nothing here converts it to the application context.
        this.context = context;
        this.config = config;
    }
}
