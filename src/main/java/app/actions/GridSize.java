package app.actions;

/**
 * The size of the home grid.
 */
public final class GridSize {
    public final int columns;
    public final int rows;

    /**
     * Taken as given, with no check that columns or rows are positive.
     */
    public GridSize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
