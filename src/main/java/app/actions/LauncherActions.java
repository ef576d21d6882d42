package app.actions;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

public abstract class LauncherActions {
    /**
     * Brings the launcher's home screen to the front.
     */
    public static Object execute(Context host) {
        // FLAG_ACTIVITY_NEW_TASK lets host be any context. setPackage limits the home intent to
        // this app.
        host.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(host.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
