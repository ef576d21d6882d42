package app.actions;

import java.util.Set;

/**
 * Watches tables of the database and is told when some of them change.
 */
public abstract class TableObserver {
    public final String[] tableNames;

    /**
     * The array is stored as passed, not copied.
     */
    protected TableObserver(String[] tableNames) {
        this.tableNames = tableNames;
    }

    /**
     * names are the watched tables that changed.
     */
    public abstract void applyChanges(Set names);
}
