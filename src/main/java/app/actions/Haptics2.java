package app.actions;

import android.os.Vibrator;

/**
 * Plays haptic patterns on the device's vibrator.
 */
public final class Haptics2 {
    public static final Haptics2Companion Companion = new Haptics2Companion();
    public final Vibrator vibrator;

    public Haptics2(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    /**
     * Lets pattern add its primitives to a new composition, then plays it; without a vibrator
     * nothing plays.
     */
    public final void play(Callback pattern) {
        if (this.vibrator == null || !this.vibrator.hasVibrator()) {
            return;
        }
        ListAnimator animator = new ListAnimator(SystemApisKt.startVibrationComposition());
        pattern.invoke(animator);
        ApiWrappersKt.vibrate(this.vibrator, animator.composition.compose());
    }
}
