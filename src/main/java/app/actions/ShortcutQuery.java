package app.actions;

import dralalio.launcher.savesystem.Database;

/**
 * The pinned shortcuts of the database.
 */
public final class ShortcutQuery {
    public final Database db;

    public ShortcutQuery(Database db) {
        this.db = db;
    }

    /**
     * The pinned shortcut with this id, or null.
     */
    public final ShortcutWithIcon findById(int id) {
        // Reads the whole list on each call and returns the first row whose id matches.
        for (ShortcutWithIcon shortcut : (Iterable<ShortcutWithIcon>) DatabaseCalls.runSuspending(new TaskDispatcher3(10), this.db, true, false)) {
            if (shortcut.id == id) {
                return shortcut;
            }
        }
        return null;
    }
}
