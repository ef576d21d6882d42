/*
 * Static wrappers that pass single calls to an android.media.Spatializer, set the spatialization
 * behavior on an AudioAttributes builder, return the accessibility drag start and drag cancel
 * actions, and cast an Object to Spatializer. No wrapper adds checks or state of its own.
 */
package app.actions;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class SpatializerCompat {
    public static boolean isSpatializerEnabled(Spatializer spatializer) {
        return spatializer.isEnabled();
    }

    public static void addStateChangedListener(Spatializer spatializer, CallbackExecutor callbackExecutor, StateListener stateListener) {
        // For this call to compile, CallbackExecutor must be an Executor and StateListener a
        // spatializer state listener; the state callbacks run on that executor.
        spatializer.addOnSpatializerStateChangedListener(callbackExecutor, stateListener);
    }

    public static int getImmersiveAudioLevel(Spatializer spatializer) {
        return spatializer.getImmersiveAudioLevel();
    }

    public static boolean canBeSpatialized(Spatializer spatializer, AudioAttributes audioAttributes, AudioFormat audioFormat) {
        return spatializer.canBeSpatialized(audioAttributes, audioFormat);
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder) {
        // Always sets the automatic behavior, so no other behavior can be chosen through this
        // wrapper.
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragStartAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragCancelAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }

    public static Spatializer asSpatializer(Object object) {
        // Throws ClassCastException for any other type and passes null through.
        return (Spatializer) object;
    }
}
