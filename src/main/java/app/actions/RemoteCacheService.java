/*
 * Binder interface with no own methods; implementers supply only asBinder.
 */
package app.actions;

import android.os.IInterface;

public interface RemoteCacheService extends IInterface {}
