package app.actions;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

/**
 * Keeps a FrameRateController's refresh period that of the default display, now and when it
 * changes.
 */
public final class DisplayRateListener implements DisplayManager.DisplayListener {
    public final FrameRateController controller;
    public final DisplayManager displayManager;

    public DisplayRateListener(FrameRateController controller, DisplayManager displayManager) {
        this.controller = controller;
        this.displayManager = displayManager;
        // The main-looper handler brings display changes on the main thread. Registering before
        // the first read means a change right after it is not missed.
        displayManager.registerDisplayListener(this, new Handler(Looper.getMainLooper()));
        // Reads the current rate at once rather than waiting for the first change.
        onDisplayChanged(Display.DEFAULT_DISPLAY);
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Changes to any other display are ignored.
        if (displayId == Display.DEFAULT_DISPLAY) {
            FrameRateController.updateRefreshRate(controller, displayManager.getDisplay(displayId));
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
