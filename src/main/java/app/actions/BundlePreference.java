package app.actions;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bundle of int and long arrays kept in the preferences under key, as JSON; each array is
 * stored with a tag of its type, "i" or "l".
 */
public final class BundlePreference {
    public final SharedPreferences preferences;
    public final String key;

    public BundlePreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * The stored bundle; empty when none is stored.
     */
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        // A null default marks that nothing is stored, and then an empty bundle is returned.
        String stored = this.preferences.getString(this.key, null);
        if (stored == null) {
            return bundle;
        }
        try {
            JSONObject entries = new JSONObject(stored);
            for (Iterator<String> names = entries.keys(); names.hasNext(); ) {
                String name = names.next();
                // getJSONObject, getJSONArray and getString throw JSONException on a missing or
                // wrongly typed field, and that ends in the catch below.
                JSONObject entry = entries.getJSONObject(name);
                JSONArray values = entry.getJSONArray("v");
                // Any tag other than "i" is read as longs.
                if (entry.getString("t").equals("i")) {
                    int[] ints = new int[values.length()];
                    for (int i = 0; i < ints.length; i++) {
                        ints[i] = values.getInt(i);
                    }
                    bundle.putIntArray(name, ints);
                } else {
                    long[] longs = new long[values.length()];
                    for (int i = 0; i < longs.length; i++) {
                        longs[i] = values.getLong(i);
                    }
                    bundle.putLongArray(name, longs);
                }
            }
        } catch (JSONException e) {
            // What cannot be read counts as nothing stored.
            SurveyTextAppender.logError(e);
            // A fresh bundle is returned, so entries read before the bad one are not handed back
            // half-filled.
            return new Bundle();
        }
        return bundle;
    }

    /**
     * Stores bundle in place of the one stored.
     */
    public final void putBundle(Bundle bundle) {
        JSONObject entries = new JSONObject();
        try {
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                JSONArray values = new JSONArray();
                String type;
                if (value instanceof int[]) {
                    type = "i";
                    for (int v : (int[]) value) {
                        values.put(v);
                    }
                } else {
                    // Values must be int[] or long[]. Anything else, null included, fails here.
                    type = "l";
                    for (long v : (long[]) value) {
                        values.put(v);
                    }
                }
                entries.put(name, new JSONObject().put("t", type).put("v", values));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // The whole bundle replaces the stored string, so names missing from bundle are dropped.
        // apply writes in the background.
        this.preferences.edit().putString(this.key, entries.toString()).apply();
    }
}
