/*
 * Builds a lookup from ImageView.ScaleType ordinals to small case numbers 1 to 4, for use by code
 * that switches on a scale type.
 */
package app.actions;

import android.widget.ImageView;

public abstract class ScaleTypeMap {

    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] ordinals = new int[MessageFactory.enumValues(5).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Sized from the runtime enum, so every ScaleType ordinal has a slot, and any constant not
        // listed below maps to 0.
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        try {
            // Catching NoSuchFieldError lets a constant absent from the runtime enum leave its
            // slot at 0 instead of failing class initialization.
            scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Only this second table is published; for example FIT_CENTER's ordinal yields 2 and
        // CENTER yields 0.
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypes;
    }
}
