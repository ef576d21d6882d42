package app.actions;

import java.util.Objects;

/**
 * A row of the apps table; index is its id, categories the bits of the categories it was sorted into. lastUsed is the last launch the table records, or the
 * app's last update when it has none.
 */
public final class SlotSpec {
    public final int index;
    public final String packageName;
    public final String className;
    public final long userId;
    public final int flags;
    public final String label;
    public final byte[] icon;
    public final long usage;
    public final long categories;
    public final long lastUsed;

    public SlotSpec(int index, String packageName, String className, long userId, int flags, String label, byte[] icon, long usage, long categories, long lastUsed) {
        this.index = index;
        this.packageName = packageName;
        this.className = className;
        this.userId = userId;
        this.flags = flags;
        this.label = label;
        this.icon = icon;
        this.usage = usage;
        this.categories = categories;
        this.lastUsed = lastUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SlotSpec)) {
            return false;
        }
        SlotSpec other = (SlotSpec) obj;
        // Equal when id, package, class, user and flags match; label, icon, usage, categories and
        // lastUsed are ignored. The other row's package and class names must not be null.
        return other.index == this.index && other.packageName.equals(this.packageName) && other.className.equals(this.className)
                && other.userId == this.userId && other.flags == this.flags;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields equals compares; keep the two in step when adding one.
        return Objects.hash(this.index, this.packageName, this.className, this.userId, this.flags);
    }
}
