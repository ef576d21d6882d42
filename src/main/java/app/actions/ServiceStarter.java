package app.actions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the app's messaging service for incoming messages, with the options set on it.
 */
public final class ServiceStarter {
    /** The result code of a message the service took. */
    public static final int SUCCESS = -1;
    /**
     * Made lazily under the class lock by getInstance.
     */
    private static ServiceStarter instance;

    /**
     * A concurrent map, so options may be added while a start is iterating them.
     */
    public final Map<String, ServiceOption> options = new ConcurrentHashMap<>();
    private Boolean wakeLockGranted;

    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    /**
     * Whether the app holds the wake lock permission; asked once.
     */
    public final synchronized boolean canHoldWakeLock(Context context) {
        // The answer is cached for the life of the process, so a later permission change is not
        // seen.
        if (this.wakeLockGranted == null) {
            this.wakeLockGranted = context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
        }
        return this.wakeLockGranted;
    }

    /**
     * From now on, starts the service with option under name.
     */
    public final void applyOption(String name, ServiceOption option) {
        this.options.put(name, option);
    }

    /**
     * Addresses the message to this app, adds the options as extras, and has the messaging
     * service take it.
     */
    public final int startMessagingService(Context context, Intent intent) {
        // Addresses the intent to this app's package only.
        intent.setPackage(context.getPackageName());
        // Each option becomes a string extra; applying an option under an existing name replaces
        // the old one.
        for (Map.Entry<String, ServiceOption> option : this.options.entrySet()) {
            intent.putExtra(option.getKey(), option.getValue().value);
        }
        FirebaseMessaging.getInstance().handleIntent(intent);
        // Always returns SUCCESS once handleIntent returns.
        return SUCCESS;
    }
}
