package app.actions;

/**
 * A view's click callback, which may be missing.
 */
public final class CallbackHolder {
    /**
     * Null when the view has no click callback, so check before invoking it.
     */
    public Callback callback;
}
