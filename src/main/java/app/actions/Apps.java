package app.actions;

import android.content.Context;

/**
 * The installed apps, started from the app's context.
 */
public final class Apps {
    public final Context context;

    public Apps(Context context) {
        // The context is held as long as this object; an activity context would be kept alive with
        // it.
        this.context = context;
    }
}
