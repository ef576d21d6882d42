package app.actions;

/**
 * An option of a picker: its kind and its label.
 */
public final class SelectionItem {
    public final int kind;
    public final CharSequence label;

    /**
     * kind tells options apart; label is the text shown for it.
     */
    public SelectionItem(int kind, CharSequence label) {
        this.kind = kind;
        this.label = label;
    }
}
