package app.actions;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * The tick the scrollbar gives when its letter changes.
 */
public final class ScrollbarFeedback {
    /**
     * Uses the clock-tick haptic constant, a light tick suited to one letter step.
     */
    public final void tick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }
}
