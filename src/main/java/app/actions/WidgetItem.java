package app.actions;

/**
 * A widget on the launcher, at most as wide as the grid.
 */
public final class WidgetItem extends ItemInfo {
    public final WidgetRecord record;
    public final int span;

    public WidgetItem(WidgetRecord record, int columns) {
        super(record.label, null);
        this.record = record;
        // Clamped to the grid: a width of 5 on 4 columns spans 4.
        this.span = Math.min(record.width, columns);
        this.key = new ItemRef(1, record.id);
        this.flags = record.flags;
    }
}
