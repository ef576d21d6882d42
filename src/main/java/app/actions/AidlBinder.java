package app.actions;

import android.os.Binder;

/**
 * Base of the app's binder objects; the int is kept as the binder's flags.
 */
public abstract class AidlBinder extends Binder {
    public final int flags;

    protected AidlBinder(int flags) {
        this.flags = flags;
    }
}
