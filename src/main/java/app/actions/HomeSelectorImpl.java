package app.actions;

import android.content.SharedPreferences;

/**
 * Stores the chosen home page (a HomePage ordinal) under "pref_select_home".
 */
public final class HomeSelectorImpl implements HomeSelector {
    public final SharedPreferences preferences;

    public HomeSelectorImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void select(int kind) {
        // commit writes before returning, so a read right after sees the new choice.
        this.preferences.edit().putInt("pref_select_home", kind).commit();
    }
}
