package app.actions;

/**
 * The state of a preference row: its mode and its kind.
 */
public final class PreferenceState {
    public final int mode;
    public final int kind;

    /**
     * Both values are stored as given. No range is checked.
     */
    public PreferenceState(int mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }
}
