package app.actions;

/**
 * What a follow-up is bound to: the setting that changed.
 */
public final class Binder {
    /**
     * The preference key whose change the follow-up reacts to.
     */
    public final String key;

    public Binder(String key) {
        this.key = key;
    }
}
