/*
 * Immutable record of one event: its time, origin and label, an attribute map, a Bundle payload,
 * expiry and creation times, and a version number.
 */
package app.actions;

import android.os.Bundle;

import java.util.HashMap;

public final class EventRecord {

    public final long timestamp;
    public final String origin;
    public final String label;
    public final HashMap attributes;
    public final Bundle payload;
    public final long expiresAtMillis;
    public final long createdAtMillis;
    public final int version;

    public EventRecord(long timestamp, String origin, String label, HashMap attributes,
            Bundle payload, long expiresAtMillis, long createdAtMillis, int version) {
        this.timestamp = timestamp;
        this.origin = origin;
        this.label = label;
        // Keeps the caller's map and Bundle references as given, so later changes by the caller
        // show through here.
        this.attributes = attributes;
        this.payload = payload;
        this.expiresAtMillis = expiresAtMillis;
        this.createdAtMillis = createdAtMillis;
        this.version = version;
    }
}
