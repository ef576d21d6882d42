package app.actions;

import dralalio.launcher.savesystem.Database;

import java.util.List;

/**
 * The database and the connection wrapper it hands out, shared with its corruption handler; load
 * reads the launcher's items from it: the app rows, the pinned shortcuts and the widgets.
 */
public final class DatabaseHolder {
    public final Database database;
    public DatabaseConnection connection;
    /** The highest app row id. */
    public int slotCount;
    public List<SlotSpec> slots;
    public List shortcutSummaries;
    public List widgetSpecs;

    public DatabaseHolder(Database database) {
        this.database = database;
    }

    /**
     * Fills slots, slotCount and the two lists. Until it runs they are null or 0, and the loader
     * does not call it.
     */
    public final DatabaseHolder load() {
        this.slots = new AppsDao(this.database).getApps();
        // Starts at 0, so with no app rows, or only negative indices, slotCount is 0. Indices 3, 7
        // and 5 give 7.
        int count = 0;
        for (SlotSpec slot : this.slots) {
            count = Math.max(count, slot.index);
        }
        this.slotCount = count;
        this.shortcutSummaries = (List) DatabaseCalls.runSuspending(new TaskDispatcher3(7), this.database, true, false);
        this.widgetSpecs = (List) DatabaseCalls.runSuspending(new ActionDispatcher2(19), this.database, true, false);
        return this;
    }
}
