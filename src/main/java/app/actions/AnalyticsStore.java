package app.actions;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * What the analytics runtime keeps across starts: for each trigger URI source, when a URI of it
 * was last registered.
 */
public final class AnalyticsStore {
    public final BundlePreference uriSourcesPref;

    public AnalyticsStore(SharedPreferences preferences) {
        // The bundle is stored under the preference key "uri_sources".
        this.uriSourcesPref = new BundlePreference(preferences, "uri_sources");
    }

    /**
     * Timestamps by source, from the stored "uriSources" and "uriTimestamps" arrays; empty when
     * they are missing or do not pair up.
     */
    public final SparseArray<Long> getUriSources() {
        SparseArray<Long> sources = new SparseArray<>();
        Bundle bundle = this.uriSourcesPref.getBundle();
        int[] keys = bundle.getIntArray("uriSources");
        long[] timestamps = bundle.getLongArray("uriTimestamps");
        // The two arrays pair up by index. A length mismatch throws both away rather than pairing
        // wrongly.
        if (keys == null || timestamps == null || keys.length != timestamps.length) {
            return sources;
        }
        for (int i = 0; i < keys.length; i++) {
            // A source listed twice keeps its later timestamp, because put replaces.
            sources.put(keys[i], timestamps[i]);
        }
        return sources;
    }
}
