package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;

/**
 * The launcher's notification listener, bound by the system once the user grants access.
 */
public class NotificationListener extends NotificationListenerService {
}
