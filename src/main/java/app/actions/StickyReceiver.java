package app.actions;

import android.content.BroadcastReceiver;

/**
 * A receiver registered for a sticky broadcast, whose last intent is returned on registration.
 */
public abstract class StickyReceiver extends BroadcastReceiver {
}
