package app.actions;

import android.view.View;

/**
 * Told when a view is grabbed or let go to fling.
 */
public interface FlingListener {
    /**
     * The view is passed in, so one listener can serve several views.
     */
    void onFling(View view);
}
