package app.actions;

/**
 * What a dialog's action gives back: a count.
 */
public final class CallbackResult {
    /**
     * Set once at construction, and no range is enforced here.
     */
    public final int count;

    public CallbackResult(int count) {
        this.count = count;
    }
}
