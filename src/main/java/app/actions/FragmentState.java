package app.actions;

/**
 * Whether a fragment's panel is active; update tells its observer.
 */
public final class FragmentState {
    public final Callback observer;
    public boolean active = true;

    public FragmentState(Callback observer) {
        this.observer = observer;
    }

    /**
     * The observer hears every update, even when active has not changed.
     */
    public final void update() {
        this.observer.invoke(this);
    }
}
