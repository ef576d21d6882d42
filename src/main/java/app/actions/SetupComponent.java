package app.actions;

import kotlinx.coroutines.CoroutineScope;

/**
 * The setup of a regular start: the scope its task runs on, and whether it has run.
 */
public final class SetupComponent {
    /**
     * Set to true by SetupTask once the regular start's setup has run.
     */
    public final CoroutineScope scope;
    public boolean setUp;

    public SetupComponent(CoroutineScope scope) {
        this.scope = scope;
    }
}
