package app.actions;

import android.os.VibrationEffect;

/**
 * Builds a haptic pattern: each addPrimitive call adds one vibration primitive.
 */
public final class HapticPattern {
    public final VibrationEffect.Composition composition;

    public HapticPattern(VibrationEffect.Composition composition) {
        this.composition = composition;
    }

    /**
     * Adds the primitive (a VibrationEffect.Composition PRIMITIVE_ id) at scale, after delayMs.
     */
    public final void addPrimitive(float scale, int primitiveId, int delayMs) {
        // The helper takes the primitive id before scale, the reverse of this method's order.
        SystemApisKt.addScaledPrimitive(this.composition, primitiveId, scale, delayMs);
    }
}
