package app.actions;

import android.content.SharedPreferences;

/**
 * What the home list's touch listener works with: the handler of a tap on an empty part of the
 * list.
 */
public final class TouchConfig {
    public final Callback clickHandler;
    public final TileAdapter adapter;
    public final SharedPreferences preferences;
    public final LauncherState launcherState;

    /**
     * Holds the adapter, preferences and state that TileTouchListener takes, without the list it
     * attaches to.
     */
    public TouchConfig(Callback clickHandler, TileAdapter adapter, SharedPreferences preferences, LauncherState launcherState) {
        this.clickHandler = clickHandler;
        this.adapter = adapter;
        this.preferences = preferences;
        this.launcherState = launcherState;
    }
}
