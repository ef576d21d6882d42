package app.actions;

/**
 * A card step's follow-up waiting on the settings: told the key of a changed setting, its action
 * binds it and returns the bound action.
 */
public final class ActionWrapper implements Callback {
    public final BinaryFunction action;

    public ActionWrapper(BinaryFunction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object key) {
        // The wrapper passes itself as the first argument. key must be a String, or the cast
        // throws.
        return this.action.invoke(this, new Binder((String) key));
    }
}
