package app.actions;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the app's binder objects; the int is kept as the binder's flags. A binder with an
 * interface descriptor takes only calls made for that interface.
 */
public abstract class AidlBinder extends Binder {
    public final int flags;

    protected AidlBinder(int flags) {
        this.flags = flags;
    }

    protected AidlBinder(String descriptor, int flags) {
        this(flags);
        // With a null owner, queryLocalInterface finds no local object, so in-process callers also
        // go through transact.
        attachInterface(null, descriptor);
    }

    /**
     * Handles a call of the interface; false for a code it does not know.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION belong to the system, such as interface queries, dump
        // and ping. Binder answers those itself.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's interface token does not match this binder's
        // descriptor.
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }
}
