package app.actions;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Keeps AnimatorScale.durationScale at the global animator duration scale setting, on platforms
 * whose ValueAnimator does not report it; kind names the setting watched.
 */
public final class ScaleContentObserver extends ContentObserver {
    public final int kind;
    public final Context context;

    public ScaleContentObserver(int kind, Context context) {
        // Uses the main looper, so the scale is written on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Defaults to 1 when the setting is absent; a setting of 0 is stored as it is.
        AnimatorScale.durationScale = Settings.Global.getFloat(this.context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }
}
