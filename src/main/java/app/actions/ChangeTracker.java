package app.actions;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the observers of the database's tables about changes.
 */
public final class ChangeTracker {
    /**
     * Copy-on-write lets observers be added or removed while notifyChanged iterates. A pass sees
     * the list as it was when the pass began.
     */
    public final CopyOnWriteArrayList<TableObserver> observers = new CopyOnWriteArrayList<>();

    public final void addObserver(TableObserver observer) {
        this.observers.add(observer);
    }

    public final void removeObserver(TableObserver observer) {
        this.observers.remove(observer);
    }

    /**
     * Tells every observer that its tables may have changed.
     */
    public final void notifyChanged() {
        for (TableObserver observer : this.observers) {
            // Each observer gets its own new set, so it may change that set freely.
            observer.applyChanges(new LinkedHashSet<>(Arrays.asList(observer.tableNames)));
        }
    }
}
