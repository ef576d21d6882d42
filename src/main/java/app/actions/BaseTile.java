package app.actions;

/**
 * A tile that its screen binds: its listener.
 */
public abstract class BaseTile extends TileItem {
    public final TileListener listener;

    protected BaseTile(String id, TileListener listener) {
        // The stable id is id.hashCode(); distinct ids can share a hash, so their tiles share it
        // too. A null id throws.
        super(new SortKey(id), id.hashCode(), -1);
        this.listener = listener;
    }

    public abstract boolean matches(Object item);

    public abstract boolean isSameItem(TileItem item);

    @Override
    public void onBind(BindContext context) {
        this.listener.onBind(this, context);
    }
}
