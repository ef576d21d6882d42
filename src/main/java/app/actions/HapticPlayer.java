package app.actions;

import android.os.Vibrator;

/**
 * Plays haptic patterns on the device's vibrator.
 */
public final class HapticPlayer {
    public static final HapticPlayerCompanion Companion = new HapticPlayerCompanion();
    public final Vibrator vibrator;

    public HapticPlayer(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    /**
     * Lets pattern add its primitives to a new composition, then plays it; without a vibrator
     * nothing plays.
     */
    public final void play(Callback pattern) {
        // Checked first, so pattern is never invoked when nothing can vibrate.
        if (this.vibrator == null || !this.vibrator.hasVibrator()) {
            return;
        }
        // A new composition on every call, so primitives never carry over from one play to the
        // next.
        HapticPattern primitives = new HapticPattern(SystemApisKt.startVibrationComposition());
        pattern.invoke(primitives);
        ApiWrappersKt.vibrate(this.vibrator, primitives.composition.compose());
    }
}
