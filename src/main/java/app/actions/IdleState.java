package app.actions;

/**
 * No load has started; any state replaces it.
 */
public final class IdleState extends LoadState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        // Kind 0 of load state; one shared instance, so compare by identity.
        super(0);
    }
}
