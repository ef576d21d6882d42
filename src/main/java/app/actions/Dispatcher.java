package app.actions;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import dralalio.launcher.analytics.Insta;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Dispatches events to their handler; with no handler set, an event is not handled.
 */
public final class Dispatcher {
    /** Told by notifyChanged of stored preferences. */
    public static final CopyOnWriteArrayList<SharedPreferences.OnSharedPreferenceChangeListener> PREFERENCE_LISTENERS = new CopyOnWriteArrayList<>();
    /**
     * Null means events go unhandled, and handle then gives false.
     */
    public Callback handler;

    public final void dispatch() {
        handle(null);
    }

    /**
     * Whether the handler took the view's event.
     */
    public final Object handle(View view) {
        // The handler's result is returned as it is, so callers must not assume a Boolean.
        return this.handler != null ? this.handler.invoke(view) : Boolean.FALSE;
    }

    /**
     * Tells the preference listeners that the key's value was stored.
     */
    public static void notifyChanged(SharedPreferences preferences, String key) {
        // The list is copy-on-write, so a listener may add or remove listeners while being told.
        // The loop keeps seeing the list as it was when it began.
        for (SharedPreferences.OnSharedPreferenceChangeListener listener : PREFERENCE_LISTENERS) {
            listener.onSharedPreferenceChanged(preferences, key);
        }
    }

    /**
     * Has the settings store run the edit on the main thread, after what runs there now.
     */
    public static void dispatch(SettingsStore store, Callback edit) {
        // A Handler on the main looper can post from any thread. The edit always runs later, never
        // inside this call.
        new Handler(Looper.getMainLooper()).post(() -> edit.invoke(store));
    }

    /**
     * Hands the item to the event's handler.
     */
    public static void dispatch(DispatchEvent event, ItemInfo item) {
        // event's handler must not be null.
        event.handler.invoke(item);
    }

    /**
     * Runs the action on the store's thread.
     */
    public static void dispatch(Executor store, Runnable action) {
        store.execute(action);
    }

    /**
     * Logs the usage event.
     */
    public static void logEvent(Insta events, String name) {
        // Every event logged here passes false.
        events.logExposedEvent(name, false);
    }

    /**
     * Whether a date-time format has an offset format to write.
     */
    public static boolean shouldShow(OffsetFormat value) {
        return value.format != null;
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        // apply writes in the background and reports no failure. The new value can be read at
        // once. The PREFERENCE_LISTENERS are not told.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Runs task with target on the main thread, after what runs there now.
     */
    public static void post(Object target, Callback task) {
        // Always queued, even when called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> task.invoke(target));
    }

    /**
     * listener is told the key of each setting that changes from now on.
     */
    public static void register(SettingsStore settings, Callback listener) {
        ((ObservableSettingsStore) settings).addListener(listener);
    }
}
