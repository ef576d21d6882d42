/*
 * Abstract Sized AidlBinder base that always passes mode 0 upward.
 */
package app.actions;

public abstract class BaseAdapterState extends AidlBinder implements Sized {
    public static final int DEFAULT_MODE = 0;

    protected BaseAdapterState() {
        super(DEFAULT_MODE);
    }
}
