package app.actions;

/**
 * An app-use session as stored: its flags, the app's internal id, its start and its duration.
 */
public final class AppUseSession {
    public final int flags;
    public final long appId;
    public final long startTime;
    public final long duration;

    /**
     * appId is an AppUseId internal id; flags are stored on the row unchanged.
     */
    public AppUseSession(int flags, long appId, long startTime, long duration) {
        this.flags = flags;
        this.appId = appId;
        this.startTime = startTime;
        this.duration = duration;
    }
}
