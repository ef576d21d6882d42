package app.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.os.UserManager;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Opens what a launcher item stands for: an app's main activity, or a pinned shortcut. It also
 * holds the setting that lays the home list out as an icon pack grid.
 */
public final class ItemClickHandlerImpl implements ItemClickHandler {
    public static final String ICON_PACK_GRID = "dralalio.launcher.key.ICON_PACK_GRID";
    public final Context context;
    public final MutableStateFlow<Boolean> iconPackSetting;

    public ItemClickHandlerImpl(Context context, SharedPreferences preferences) {
        this.context = context;
        this.iconPackSetting = StateFlowKt.MutableStateFlow(preferences.getBoolean(ICON_PACK_GRID, false));
    }

    @Override
    public final Object invoke(Object item) {
        if (item instanceof ShortcutRequest) {
            ShortcutSummary shortcut = ((ShortcutRequest) item).summary;
            UserManager users = this.context.getSystemService(UserManager.class);
            this.context.getSystemService(LauncherApps.class).startShortcut(shortcut.packageName, shortcut.shortcutId, null, null,
                    users.getUserForSerialNumber(shortcut.user));
        } else {
            this.context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(((ItemInfo) item).componentInfo).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
        }
        return Unit.INSTANCE;
    }
}
