package app.actions;

/**
 * The size of the home grid.
 */
public final class Profile {
    public final int columns;
    public final int rows;

    public Profile(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
