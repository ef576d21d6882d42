package app.actions;

/**
 * How values are read: lenient readers accept malformed input.
 */
public final class Reader {
    public final boolean lenient;

    public Reader(boolean lenient) {
        // Fixed at construction for the life of the reader.
        this.lenient = lenient;
    }
}
