package app.actions;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Sends messages that keep the device awake until they are taken.
 */
public abstract class WakeLockSender {
    /** The longest a message keeps the device awake, in milliseconds. */
    public static final long WAKE_LOCK_TIMEOUT = 60000L;

    /**
     * Sends the message through the connection, keeping the device awake until the service has
     * taken it.
     */
    public static void sendWakeful(Context context, ServiceConnectionHolder connection, Intent intent) {
        // A partial wake lock keeps the processor running while the screen may turn off.
        PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "launcher:messaging");
        // With the timeout, the lock lets go after a minute even if the send never completes.
        wakeLock.acquire(WAKE_LOCK_TIMEOUT);
        connection.send(intent).thenApply(Runnable::run, sent -> {
            // The timeout may have let it go already.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            return null;
        });
    }
}
