package app.actions;

/**
 * Runs an action for the view it is given; kind names the action (18: a text field's keyboard
 * action).
 */
public final class IndexedAction implements Callback {
    public final int kind;
    public final Producer action;

    public IndexedAction(int kind, Producer action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object view) {
        // Neither kind nor view is read: every kind runs the same producer and returns its result.
        return this.action.invoke();
    }
}
