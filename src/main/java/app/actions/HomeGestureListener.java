package app.actions;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The home screen's gestures: a double tap runs the action the home screen gives.
 */
public final class HomeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Callback onDoubleTap;

    public HomeGestureListener(Callback onDoubleTap) {
        this.onDoubleTap = onDoubleTap;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // Returning true claims the down, so a view that returns the detector's result keeps
        // receiving the events a double tap needs.
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        this.onDoubleTap.invoke(event);
        return true;
    }
}
