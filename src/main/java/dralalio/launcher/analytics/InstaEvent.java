package dralalio.launcher.analytics;

/**
 * The kinds of usage event; value gives the event's name for a day after the first launch.
 */
public enum InstaEvent {
    INSTA_D0_RETENTION("retention_day_");

    public final String prefix;

    InstaEvent(String prefix) {
        this.prefix = prefix;
    }

    public final String value(int day) {
        // For example, day 3 gives "retention_day_3"; day 0 gives "retention_day_0".
        return this.prefix + day;
    }
}
