package app.actions;

/**
 * What a message dialog shows: its content, or a progress indicator while kind is LOADING.
 * While enabled is false, the dialog cannot be cancelled.
 */
public final class ViewState {
    public static final int LOADING = 3;

    public final int kind;
    public final int progressStyle;
    public final CharSequence label;
    /**
     * Starts true, so a new state can be cancelled until enabled is set to false.
     */
    public boolean enabled = true;

    public ViewState(int kind, int progressStyle, CharSequence label) {
        this.kind = kind;
        this.progressStyle = progressStyle;
        this.label = label;
    }
}
