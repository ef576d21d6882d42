package app.actions;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps table. A row whose app is gone is disabled (flag 0x100), later hidden (0x200) and at
 * last removed; a row whose app is installed again is enabled.
 */
public final class AppsDao {
    public final Database database;

    public AppsDao(Database database) {
        this.database = database;
    }

    public final List<SlotSpec> getApps() {
        // The last column is the app's latest Oc date, or last_updated_date when it has none. Rows
        // come in id order.
        return (List<SlotSpec>) DatabaseCalls.runSuspending(connection -> {
            SqlStatement cursor = ((DatabaseConnection) connection).compileStatement("SELECT id, package_name, class_name, user, flags, label, icon, usage, categories, "
                    + "IFNULL((SELECT MAX(date) FROM Oc WHERE Oc.item_type = 0 AND Oc.item_id = App.id), last_updated_date) FROM App ORDER BY id");
            try {
                ArrayList<SlotSpec> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // id and flags are narrowed to int; the other numbers stay long.
                    list.add(new SlotSpec((int) cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), (int) cursor.getLong(4),
                            cursor.getString(5), cursor.getBlob(6), cursor.getLong(7), cursor.getLong(8), cursor.getLong(9)));
                }
                return list;
            } finally {
                cursor.close();
            }
        }, this.database, true, false);
    }

    /**
     * Writes an installed app's row, enabling it; a new row gets the next id.
     */
    public final void upsert(ComponentUserKey key, String label, byte[] icon, long versionCode, long installDate, long lastUpdated) {
        // Section is the first letter upper-cased, else "#". For example, "maps" gives "M", "2048"
        // gives "#" and an empty label gives "#". Both case changes use the default locale.
        String section = !label.isEmpty() && Character.isLetter(label.charAt(0)) ? label.substring(0, 1).toUpperCase() : "#";
        // A new row's id is the highest id plus one, so the first row of an empty table gets 1.
        execute("INSERT INTO App (id, package_name, class_name, user, flags, icon, icon_color, version_code, install_date, added_to_db_date, last_updated_date, "
                + "label, normalized_label, categories, store_cat, usage, rank, section_label) "
                + "VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM App), ?, ?, ?, 0, ?, 0, ?, ?, ?, ?, ?, ?, 0, 0, 0, 0, ?) "
                + "ON CONFLICT (package_name, class_name, user) DO UPDATE SET flags = flags & ~768, icon = excluded.icon, version_code = excluded.version_code, "
                + "last_updated_date = excluded.last_updated_date, label = excluded.label, normalized_label = excluded.normalized_label, section_label = excluded.section_label",
                key.component.getPackageName(), key.component.getClassName(), key.userId, icon, versionCode, installDate, System.currentTimeMillis(), lastUpdated,
                label, label.toLowerCase(), section);
    }

    public final void disable(ComponentUserKey key) {
        // Only 0x100 is added; every other flag is kept.
        execute("UPDATE App SET flags = flags | 256 WHERE package_name = ? AND class_name = ? AND user = ?", key.component.getPackageName(), key.component.getClassName(), key.userId);
    }

    public final void hide(ComponentUserKey key) {
        // Clears 0x100 while setting 0x200, so a hidden row is never also marked disabled.
        execute("UPDATE App SET flags = (flags & ~256) | 512 WHERE package_name = ? AND class_name = ? AND user = ?", key.component.getPackageName(), key.component.getClassName(), key.userId);
    }

    public final void remove(ComponentUserKey key) {
        execute("DELETE FROM App WHERE package_name = ? AND class_name = ? AND user = ?", key.component.getPackageName(), key.component.getClassName(), key.userId);
    }

    private void execute(String sql, Object... values) {
        // Each statement is its own database call; upsert, disable, hide and remove are not
        // grouped with each other.
        DatabaseCalls.runSuspending(connection -> {
            ((DatabaseConnection) connection).execSQLWithArgs(sql, values);
            return null;
        }, this.database, false, true);
    }
}
