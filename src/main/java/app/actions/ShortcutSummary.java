package app.actions;

/**
 * A row of the shortcut table, as the list of pinned shortcuts reads it.
 */
public class ShortcutSummary {
    public final int id;
    public final String packageName;
    /**
     * May be null; ShortcutRequest then builds its component with an empty class name.
     */
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    public final NormalizedLabel normalizedLabel;
    public final String sectionLabel;
    /**
     * Bit value 2 marks a pinned shortcut, as ShortcutRequest.isPinned reads it.
     */
    public final int flags;
    public final int type;
    public final int usage;
    /**
     * Long, not long, so a row without a custom icon can hold null.
     */
    public final Long customIconId;

    public ShortcutSummary(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String label, NormalizedLabel normalizedLabel, String sectionLabel, int flags, int type, int usage, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }
}
