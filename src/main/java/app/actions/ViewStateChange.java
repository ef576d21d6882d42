package app.actions;

/**
 * A change of a screen part's view to a final state: 2 visible, 3 gone, 4 invisible.
 */
public final class ViewStateChange {
    public final ViewOwner target;
    /**
     * A value outside 2 to 4 names no state.
     */
    public final int finalState;

    public ViewStateChange(ViewOwner target, int finalState) {
        this.target = target;
        this.finalState = finalState;
    }
}
