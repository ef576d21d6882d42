package app.actions;

import android.content.BroadcastReceiver;

/**
 * A receiver registered with an intent filter and flags.
 */
public abstract class FilteredReceiver extends BroadcastReceiver {
}
