package app.actions;

/**
 * How many cells a row of the home grid has.
 */
public final class SlotConfig {
    /**
     * Cells per row; a widget's SizeConfig.width is counted in the same cells.
     */
    public final int count;

    public SlotConfig(int count) {
        this.count = count;
    }
}
