package app.actions;

import android.content.Context;

/**
 * Hands out the application context.
 */
public final class ContextProvider implements Producer {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Context invoke() {
        // Returns the same stored context on every call.
        return this.context;
    }
}
