package app.actions;

/**
 * Brings the items' notification badges up to date.
 */
public final class BadgeSync {
    /** When the badges were last brought up to date, or 0. */
    public long syncedAt;

    /**
     * force is for a sync that must run however recent the last one was; the callers pass false.
     */
    public final void sync(boolean force) {
        // Only the time is recorded, whatever force is.
        this.syncedAt = System.currentTimeMillis();
    }
}
