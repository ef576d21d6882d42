package app.actions;

/**
 * Names an item by its kind and id: kind 0 is an app slot, 1 a widget, 2 a shortcut, 6 an item
 * of the store's repository.
 */
public final class ItemRef {
    public final int kind;
    public final int id;

    public ItemRef(int kind, int id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both kind and id must match, so an app slot and a shortcut with the same id differ.
        return obj instanceof ItemRef && ((ItemRef) obj).kind == this.kind && ((ItemRef) obj).id == this.id;
    }

    @Override
    public final int hashCode() {
        // Kind 2 with id 5 gives 67, and so does kind 0 with id 67; different refs can share a
        // hash.
        return this.kind * 31 + this.id;
    }

    @Override
    public final String toString() {
        return "ItemRef(kind=" + this.kind + ", id=" + this.id + ')';
    }
}
