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
 * Opens what a launcher item stands for: an app's main activity, or a pinned shortcut, and records
 * the launch: a row of the launches table (Oc) and one more use of the item, which the store's
 * smart order sorts by. It also holds the setting that lays the home list out as an icon pack grid.
 */
public final class ItemClickHandlerImpl implements ItemClickHandler {
    public static final String ICON_PACK_GRID = "dralalio.launcher.key.ICON_PACK_GRID";
    public final Context context;
    public final ItemStore store;
    public final MutableStateFlow<Boolean> iconPackSetting;

    public ItemClickHandlerImpl(Context context, SharedPreferences preferences, ItemStore store) {
        this.context = context;
        this.store = store;
        // Read once here. A later change to the preference reaches the flow only if something sets
        // the flow.
        this.iconPackSetting = StateFlowKt.MutableStateFlow(preferences.getBoolean(ICON_PACK_GRID, false));
    }

    @Override
    public final Object invoke(Object item) {
        // A shortcut starts through LauncherApps, for the user that its serial number names.
        // Anything else must be an ItemInfo with a component.
        if (item instanceof ShortcutRequest) {
            ShortcutSummary shortcut = ((ShortcutRequest) item).summary;
            UserManager users = this.context.getSystemService(UserManager.class);
            this.context.getSystemService(LauncherApps.class).startShortcut(shortcut.packageName, shortcut.shortcutId, null, null,
                    users.getUserForSerialNumber(shortcut.user));
        } else {
            // NEW_TASK is needed to start an activity from a non-activity context.
            // RESET_TASK_IF_NEEDED brings an existing task back the way the home screen launches
            // it.
            this.context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(((ItemInfo) item).component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
        }
        // The launch has already started by now; an item that is not an ItemInfo throws
        // ClassCastException here.
        ItemInfo info = (ItemInfo) item;
        DatabaseCalls.runSuspending(connection -> {
            DatabaseConnection db = (DatabaseConnection) connection;
            // The date is the table's key: a launch in the same millisecond as the last takes the next one.
            db.execSQLWithArgs("INSERT INTO Oc (date, item_id, item_type, flags) VALUES (MAX(?, IFNULL((SELECT MAX(date) FROM Oc), 0) + 1), ?, ?, 0)",
                    new Object[]{System.currentTimeMillis(), info.key.id, info.key.kind});
            // The table follows the item's type, so a shortcut's use counts in Shortcut and an
            // app's in App.
            db.execSQLWithArgs("UPDATE " + (info instanceof ShortcutRequest ? "Shortcut" : "App") + " SET usage = usage + 1 WHERE id = ?", new Object[]{info.key.id});
            return null;
        }, this.store.database, false, true);
        // The in-memory count rises too, so sorting sees this launch without rereading the
        // database. The cached order is dropped because the smart order may change.
        info.usage++;
        this.store.clearSortedCache();
        return Unit.INSTANCE;
    }
}
