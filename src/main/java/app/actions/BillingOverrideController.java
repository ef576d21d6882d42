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

    /**
     * Starts a request; its future completes with the result code of the service's answer.
     */
    public final ResultFuture request() {
        this.completer = new ResultCompleter(new ResultFuture());
        return this.completer.future;
    }
}
