package app.actions;

import android.content.Intent;

/**
 * Reads the notification data an intent carries.
 */
public interface NotificationHandlerFactory {
    /**
     * The result is typed Object; what it holds is up to the implementation.
     */
    Object extractNotificationData(Intent intent);
}
