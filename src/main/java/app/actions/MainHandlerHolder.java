package app.actions;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandlerHolder {
    public static final int DEFAULT_FLAG;

    static {
        // Loading the class also reads the linear interpolator and creates a main-looper handler
        // that is not stored.
        DEFAULT_FLAG = 0;
        // Class initialization touches the interpolators and builds a main-thread handler that is not kept.
        LinearInterpolator linear = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new HandlerCallback());
    }
}
