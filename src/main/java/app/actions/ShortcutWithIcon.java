package app.actions;

/**
 * A whole row of the shortcut table, icons included.
 */
public final class ShortcutWithIcon extends ShortcutSummary {
    public final String categories;
    public final String originalLabel;
    public final byte[] originalIcon;
    public final long timeStamp;
    public final int fallbackAppId;
    public final int appId;
    public final String iconRes;
    public final String longLabel;
    public final int rank;
    /**
     * This and the three fields after it are not set by the constructor; they stay null or 0 until
     * assigned.
     */
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    /**
     * Argument order differs from ShortcutSummary's: categories comes before label and
     * originalLabel after it, so match positions with care.
     */
    public ShortcutWithIcon(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String categories, String label, String originalLabel, NormalizedLabel normalizedLabel, String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, int usage, String iconRes, String longLabel, int rank, Long customIconId) {
        super(id, packageName, className, user, shortcutId, launchIntents, label, normalizedLabel, sectionLabel, flags, type, usage, customIconId);
        this.categories = categories;
        this.originalLabel = originalLabel;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
    }
}
