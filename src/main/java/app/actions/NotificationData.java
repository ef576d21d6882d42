package app.actions;

import android.content.Intent;

/**
 * The data of a notification: the intent it carries.
 */
public final class NotificationData {
    public final Intent intent;

    public NotificationData(Intent intent) {
        // The intent itself is kept, not copied; null is not rejected.
        this.intent = intent;
    }
}
