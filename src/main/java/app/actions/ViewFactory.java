package app.actions;

/**
 * Makes the handle of a view from its parameters.
 */
public interface ViewFactory {
    /**
     * Turns the untyped parameters into a typed ViewHandle.
     */
    ViewHandle createView(ViewParams params);
}
