package app.actions;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The connection to the bound messaging service: it hands the messages sent through it to the
 * service one at a time, in the order sent.
 */
public final class ServiceConnectionHolder {
    public final Context context;
    public final SimpleExecutor executor = new SimpleExecutor(1);

    public ServiceConnectionHolder(Context context) {
        this.context = context;
    }

    /**
     * A task that ends with the service's result code once it has taken the message.
     */
    public final PendingTask send(Intent intent) {
        // Addresses the intent to this app's package only.
        intent.setPackage(this.context.getPackageName());
        // The service call runs on the executor, not the caller's thread; the task ends with
        // SUCCESS once handleIntent returns.
        return TaskSupport.callOn(this.executor, () -> {
            FirebaseMessaging.getInstance().handleIntent(intent);
            return ServiceStarter.SUCCESS;
        });
    }
}
