package app.actions;

import android.content.Context;

/**
 * The launcher as a whole, in the context it runs in.
 */
public final class Launcher {
    public final Context host;

    /**
     * The context the launcher runs in, kept as given.
     */
    public Launcher(Context host) {
        this.host = host;
    }
}
