package app.actions;

/**
 * A name that items are grouped under: a package, or an activity.
 */
public final class ItemType {
    public final String id;

    public ItemType(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the id text alone, so a package and an activity with the same string are equal.
        return obj instanceof ItemType && this.id.equals(((ItemType) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
