package app.actions;

/**
 * The size a widget takes: its width in cells.
 */
public final class SizeConfig {
    /**
     * A count of cells, not pixels; it is stored as given.
     */
    public final int width;

    public SizeConfig(int width) {
        this.width = width;
    }
}
