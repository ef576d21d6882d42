package dralalio.launcher.niagarald;

import android.content.Context;

/**
 * The app, as the user-data jobs see it.
 */
public final class LauncherApp {
    public final Context context;

    public LauncherApp(Context context) {
        this.context = context;
    }
}
