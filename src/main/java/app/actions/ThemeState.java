package app.actions;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The theme's listeners, told of each change.
 */
public final class ThemeState {
    /**
     * Copy-on-write, so subscribing during a publish is allowed; the new listener hears the next
     * publish.
     */
    public final CopyOnWriteArrayList<ThemeListener> listeners = new CopyOnWriteArrayList<>();

    public final void subscribe(ThemeListener listener) {
        this.listeners.add(listener);
    }

    public final void publish(ThemeChange change) {
        for (ThemeListener listener : this.listeners) {
            listener.onThemeChanged(change);
        }
    }
}
