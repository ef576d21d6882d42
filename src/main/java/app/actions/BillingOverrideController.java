package app.actions;

import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A request to the billing test service for a result code that overrides billing's answers. The
 * service answers through BillingOverrideCallbackStub; service and connection are those of the
 * bound service, if any.
 */
public final class BillingOverrideController {
    public boolean callbackReceived;
    public ResultCompleter completer;
    public IBinder service;
    public ServiceConnection connection;
}
