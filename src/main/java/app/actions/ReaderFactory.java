package app.actions;

/**
 * Makes a Reader.
 */
public interface ReaderFactory {
    /**
     * Its lenient flag decides whether malformed input is accepted.
     */
    Reader createReader();
}
