package app.actions;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextDirectionHeuristic;
import android.util.AttributeSet;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dralalio.launcher.R;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

/**
 * Static one-line wrappers over platform calls, so callers reach newer framework methods through a
 * single class.
 */
public abstract class PlatformHelper {
    public static SurfaceControl surfaceControlOf(SurfaceView surfaceView) {
        return surfaceView.getSurfaceControl();
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void allowCapturePolicy(AudioAttributes.Builder builder) {
        // Passes the capture policy as the raw int 1, not as a named constant.
        builder.setAllowedCapturePolicy(1);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    public static boolean isSupportedSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static boolean isOffloadedPlaybackSupported(AudioFormat audioFormat, AudioAttributes audioAttributes) {
        return AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes);
    }

    public static int insetLeft(Insets insets) {
        return insets.left;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    /**
     * Should receive the same callback instance given to registerStreamCallback, or the unregister
     * has nothing to remove.
     */
    public static void unregisterStreamCallback(AudioTrack audioTrack, OffloadStreamCallback callback) {
        audioTrack.unregisterStreamEventCallback(callback);
    }

    /**
     * The int is passed through unchanged as the bindService flags; connection callbacks run on
     * the given executor.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, int i, Executor executor, ServiceConnection serviceConnection) {
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static int insetTop(Insets insets) {
        return insets.top;
    }

    public static int insetBottom(Insets insets) {
        return insets.bottom;
    }

    /**
     * Pair with unregisterStreamCallback on the same AudioTrack and callback.
     */
    public static void registerStreamCallback(AudioTrack audioTrack, CallbackExecutor executor, OffloadStreamCallback callback) {
        audioTrack.registerStreamEventCallback(executor, callback);
    }

    /**
     * Marks the end of the offloaded stream; it only applies to a track for which
     * isOffloadedPlayback returns true.
     */
    public static void setOffloadEndOfStream(AudioTrack audioTrack) {
        audioTrack.setOffloadEndOfStream();
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Uses the app's coordinatorLayoutStyle as the default style attribute and 0 as the
        // default style resource; these must match the values used when the TypedArray was
        // obtained.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void enableCredentialProtectionCheck(StrictMode.VmPolicy.Builder builder) {
        // Adds the check to the builder only; it takes effect once the built policy is installed.
        builder.detectCredentialProtectedWhileLocked();
    }

    public static TextDirectionHeuristic getTextDirectionHeuristic(TextView textView) {
        return textView.getTextDirectionHeuristic();
    }

    public static boolean isOffloadedPlayback(AudioTrack audioTrack) {
        return audioTrack.isOffloadedPlayback();
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    public static boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
