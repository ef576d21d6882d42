package app.actions;

/**
 * How a dialog ended: the key of the option that was picked, or null.
 */
public final class DialogResult {
    public final Object selectedKey;

    /**
     * selectedKey is whatever key the option was added with, so callers cast it back to their own
     * type.
     */
    public DialogResult(Object selectedKey) {
        this.selectedKey = selectedKey;
    }
}
