/*
 * Holds what a gesture handler reads: the detector, launcher context, coroutine scope and font
 * view model, plus a tap slop taken from the system's double-tap slop. longPressTimeout,
 * maxDistance and lastTapTime are mutable and start at zero.
 */
package app.actions;

import android.content.Context;
import android.view.ViewConfiguration;

import kotlinx.coroutines.CoroutineScope;

public final class GestureConfig {
    public static final GestureConfigCompanion Companion = new GestureConfigCompanion();
    public float longPressTimeout;
    public float maxDistance;
    public final DelegatingHandler detector;
    public final LauncherContext launcherContext;
    public final CoroutineScope scope;
    public final FontViewModel fontViewModel;
    public final float tapSlop;
    public long lastTapTime;

    public GestureConfig(Context context, DelegatingHandler tapDetector, LauncherContext launcherContext, CoroutineScope scope, FontViewModel fontViewModel) {
        this.detector = tapDetector;
        this.launcherContext = launcherContext;
        this.scope = scope;
        this.fontViewModel = fontViewModel;
        // The scaled slop is in pixels, so 90 px gives a tap slop of 29.7 px.
        this.tapSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop() * 0.33f;
    }
}
