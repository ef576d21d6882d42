package app.actions;

/**
 * One use of an app: its package, when the use started and how long it lasted, both in
 * milliseconds.
 */
public final class AppUseEntry {
    public final String packageName;
    public final long startTime;
    public final long duration;

    /**
     * No range check: a zero or negative duration is kept as given.
     */
    public AppUseEntry(String packageName, long startTime, long duration) {
        this.packageName = packageName;
        this.startTime = startTime;
        this.duration = duration;
    }
}
