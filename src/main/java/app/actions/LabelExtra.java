package app.actions;

/**
 * A text that follows a label, if any.
 */
public final class LabelExtra {
    /**
     * Holds the given text itself, not a copy of it.
     */
    public final CharSequence text;

    public LabelExtra(CharSequence text) {
        this.text = text;
    }
}
