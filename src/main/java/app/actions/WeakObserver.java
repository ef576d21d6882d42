/*
 * Forwards table-change notifications to a `MainThreadSetNotifier` that is held only weakly. Once
 * the notifier is collected, the next change makes this observer unregister itself from its
 * `ChangeTracker`.
 */
package app.actions;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakObserver extends TableObserver {
    public final ChangeTracker listener;
    public final WeakReference observerRef;

    public WeakObserver(ChangeTracker listener, MainThreadSetNotifier observer) {
        super(observer.tableNames);
        this.listener = listener;
        // The weak reference lets the notifier be garbage collected while it is still registered.
        this.observerRef = new WeakReference<>(observer);
    }

    @Override
    public final void applyChanges(Set names) {
        TableObserver delegate = (TableObserver) this.observerRef.get();
        if (delegate == null) {
            // The notifier is gone, so this observer removes itself and later changes are not
            // forwarded.
            this.listener.removeObserver(this);
        } else {
            delegate.applyChanges(names);
        }
    }

}
