package app.actions;

/**
 * A view's long-click callback, which may be missing; it answers whether it handled the click.
 */
public final class ClickState {
    /**
     * Null when the view has no long-click callback.
     */
    public Callback callback;
}
