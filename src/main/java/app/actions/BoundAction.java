package app.actions;

import kotlinx.coroutines.CoroutineScope;

/**
 * A follow-up bound to the setting that changed, with the scope it runs in.
 */
public final class BoundAction {
    public final Binder binder;
    public final ActionWrapper action;
    public final CoroutineScope scope;

    /**
     * Every field is stored as given, and nothing is checked for null.
     */
    public BoundAction(Binder binder, ActionWrapper action, CoroutineScope scope) {
        this.binder = binder;
        this.action = action;
        this.scope = scope;
    }
}
