/*
 * Binder base that always passes zero flags to AidlBinder.
 */
package app.actions;

public abstract class FlagBase extends AidlBinder implements BinderContract {
    public static final int DEFAULT_FLAGS = 0;

    protected FlagBase() {
        super(DEFAULT_FLAGS);
    }
}
