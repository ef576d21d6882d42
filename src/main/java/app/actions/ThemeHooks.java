package app.actions;

import android.content.Intent;
import android.os.Bundle;

/**
 * Where the theme reset tip hooks into the launcher.
 */
public abstract class ThemeHooks {
    /**
     * Has the listener check the clock's custom font again on each change of the Pro state.
     */
    public static void attach(Preferences preferences, FontListener listener) {
        // The event itself is ignored; each change makes the same call, font 0 with true.
        StartupHelper.start(preferences, event -> listener.onFontSelected(0, true));
    }

    /**
     * Brings the launcher's home screen up from the apps' context, with the activity options.
     */
    public static void launch(Apps apps, Bundle options) {
        // setPackage limits the home intent to this app, so only this app's home activity can take
        // it.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(apps.context.getPackageName());
        // NEW_TASK is needed because the context may not be an activity.
        apps.context.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options);
    }
}
