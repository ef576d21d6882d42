package app.actions;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import dralalio.launcher.analytics.Insta;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dispatches events to their handler; with no handler set, an event is not handled.
 */
public final class Dispatcher {
    /** Told by notifyChanged of stored preferences. */
    public static final CopyOnWriteArrayList<SharedPreferences.OnSharedPreferenceChangeListener> PREFERENCE_LISTENERS = new CopyOnWriteArrayList<>();
    public Callback handler;

    public final void dispatch() {
        handle(null);
    }

    /**
     * Whether the handler took the view's event.
     */
    public final Object handle(View view) {
        return this.handler != null ? this.handler.invoke(view) : Boolean.FALSE;
    }

    /**
     * Tells the preference listeners that the key's value was stored.
     */
    public static void notifyChanged(SharedPreferences preferences, String key) {
        for (SharedPreferences.OnSharedPreferenceChangeListener listener : PREFERENCE_LISTENERS) {
            listener.onSharedPreferenceChanged(preferences, key);
        }
    }

    /**
     * Hands the item to the event's handler.
     */
    public static void dispatch(DispatchEvent event, ItemInfo item) {
        event.handler.invoke(item);
    }

    /**
     * Whether a date-time format has an offset format to write.
     */
    public static boolean shouldShow(SurveyValue value) {
        return value.text != null;
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void logEvent(Insta analytics, String event) {
        analytics.logExposedEvent(event, false);
    }

    /**
     * Runs task with target on the main thread, after what runs there now.
     */
    public static void post(Object target, Callback task) {
        new Handler(Looper.getMainLooper()).post(() -> task.invoke(target));
    }

    /**
     * listener is told the key of each setting that changes from now on.
     */
    public static void register(SettingsStore settings, Callback listener) {
        ((ObservableSettingsStore) settings).addListener(listener);
    }
}
