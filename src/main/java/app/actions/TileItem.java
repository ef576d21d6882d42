/*
 * List tile with a SortKey, a numeric id and a kind that chooses its layout. Tiles are ordered by
 * key and matched as the same item by id, but are never reported as having the same content.
 */
package app.actions;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public class TileItem implements Tile {
    public final SortKey key;
    public final long id;
    public final int kind;

    public TileItem(SortKey key, long id, int kind) {
        this.key = key;
        this.id = id;
        this.kind = kind;
    }

    /**
     * No-op by default; subclasses may override it to fill the bound view.
     */
    public void onBind(BindContext context) {}

    public boolean isEnabled() {
        // Tiles are disabled unless a subclass overrides this.
        return false;
    }

    @Override
    public final boolean hasSameContent(Object other) {
        TileItem otherItem = (TileItem) other;
        return false;
    }

    @Override
    public final boolean isSameItem(Object other) {
        // Throws ClassCastException if other is not a TileItem, and tiles with equal ids match
        // even when their keys differ.
        TileItem otherItem = (TileItem) other;
        return this.id == otherItem.id;
    }

    @Override
    public int getLayoutResId() {
        int k = this.kind;
        // The kind is mapped to an ordinal from 0 to 3, each picking a sheet layout; any other
        // ordinal throws NoWhenBranchMatchedException.
        int i = KindOrdinals.ordinalOf(k);
        return switch (i) {
            case 0 -> R.layout.dialog_sheet_tile_switch;
            case 1 -> R.layout.dialog_sheet_tile_no_selection_indicator;
            case 2 -> R.layout.dialog_sheet_tile_divider;
            case 3 -> R.layout.details_sheet_tile_secondary;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    @Override
    public final int compareTo(Object other) {
        TileItem otherItem = (TileItem) other;
        // Ordering comes only from the keys, so two tiles with different ids but equal keys
        // compare as 0.
        int v = this.key.compareTo(otherItem.key);
        return v == 0 ? 0 : v;
    }
}
