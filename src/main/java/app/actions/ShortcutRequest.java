package app.actions;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

/**
 * A shortcut of another app on the launcher. Flag bit 2 marks a pinned one.
 */
public final class ShortcutRequest extends ItemInfo {
    public final ShortcutSummary summary;

    public ShortcutRequest(ShortcutSummary summary, Drawable icon) {
        super(summary.label, icon);
        this.summary = summary;
        this.key = new ItemRef(2, summary.id);
        // ComponentName rejects a null class name, so a missing one becomes empty text.
        this.component = new ComponentName(summary.packageName, summary.className == null ? "" : summary.className);
        this.flags = summary.flags;
        this.usage = summary.usage;
    }

    public final boolean isPinned() {
        // Tests bit value 2 only; e.g. flags 3 and 2 are pinned, 1 and 4 are not.
        return (this.flags & 2) != 0;
    }

    public final boolean isVisible() {
        return isEnabled() && isPinned();
    }

    public final boolean isLocked() {
        return this.locked;
    }
}
