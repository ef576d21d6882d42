package app.actions;

/**
 * When a shortcut of the shortcut table was last used.
 */
public final class ShortcutUsage {
    public final int flags;
    public final long timeStamp;
    public final long user;
    public final String shortcutId;
    public final String packageName;

    /**
     * Argument order differs from ShortcutSummary's: flags and the time stamp come first.
     */
    public ShortcutUsage(int flags, long timeStamp, long user, String shortcutId, String packageName) {
        this.flags = flags;
        this.timeStamp = timeStamp;
        this.user = user;
        this.shortcutId = shortcutId;
        this.packageName = packageName;
    }
}
