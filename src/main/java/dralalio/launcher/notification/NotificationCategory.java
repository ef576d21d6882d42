package dralalio.launcher.notification;

import java.util.Arrays;
import java.util.List;

/**
 * A notification's category as the platform names it, and the number the database keeps for it.
 */
public enum NotificationCategory {
    /**
     * NONE pairs the empty name with 0.
     */
    NONE("", 0),
    CALL("call", 1),
    MESSAGE("msg", 2),
    EMAIL("email", 3),
    EVENT("event", 4),
    PROMO("promo", 5),
    ALARM("alarm", 6),
    PROGRESS("progress", 7),
    SOCIAL("social", 8),
    ERROR("err", 9),
    TRANSPORT("transport", 10),
    SYSTEM("sys", 11),
    SERVICE("service", 12),
    RECOMMENDATION("recommendation", 13),
    STATUS("status", 14),
    REMINDER("reminder", 15),
    NAVIGATION("navigation", 16),
    MISSED_CALL("missed_call", 17),
    STOPWATCH("stopwatch", 18),
    LOCATION_SHARING("location_sharing", 19),
    WORKOUT("workout", 20);

    public final String asString;
    /**
     * The database stores this number, so existing numbers must stay as they are; a new entry
     * needs a new number.
     */
    public final int asInt;

    NotificationCategory(String asString, int asInt) {
        this.asString = asString;
        this.asInt = asInt;
    }

    public final String getAsString() {
        return this.asString;
    }

    public final int getAsInt() {
        return this.asInt;
    }

    public static List<NotificationCategory> getEntries() {
        // Each call gives a new fixed-size list in declaration order.
        return Arrays.asList(values());
    }
}
