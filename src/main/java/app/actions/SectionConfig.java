package app.actions;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * A home section's settings: where its work runs and where its choices are kept.
 */
public final class SectionConfig {
    public final CoroutineScope scope;
    public final SharedPreferences preferences;

    /**
     * The scope bounds where the section's work runs; preferences keep its choices.
     */
    public SectionConfig(CoroutineScope scope, SharedPreferences preferences) {
        this.scope = scope;
        this.preferences = preferences;
    }
}
