/*
 * Groups pass-through calls by area: `java.time` offset parsing and formatting,
 * `TextClassification` accessors, broadcast receiver registration, notification channel setup,
 * audio offload, TLS socket options, window insets, accessibility page actions and text view
 * queries. The class holds no state, and each method makes exactly one framework call. Order
 * matters only where the framework requires it, as with channel settings and offload stream
 * callbacks.
 */
package app.actions;

import android.animation.AnimatorSet;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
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
import android.view.textclassifier.TextClassification;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dralalio.launcher.R;

import java.io.FileNotFoundException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

/**
 * Static one-line wrappers around java.time and Android platform APIs, so callers reach newer
 * framework methods through a single class.
 */
public abstract class PlatformHelper {

  // ---- java.time offsets/formatters ----
  public static DateTimeFormatter toFormatter(DateTimeFormatterBuilder b) { return b.toFormatter(); }
  /**
   * `ZoneOffset.from` throws `DateTimeException` when the accessor carries no offset.
   */
  public static ZoneOffset offsetFrom(TemporalAccessor a) { return ZoneOffset.from(a); }
  /**
   * A zero offset prints as "Z"; others print like "+05:30".
   */
  public static String toOffsetString(ZoneOffset offset) { return offset.toString(); }
  /**
   * For example, +05:30 gives 19800 seconds.
   */
  public static int getTotalSeconds(ZoneOffset offset) { return offset.getTotalSeconds(); }
  public static int hashCodeOf(ZoneOffset offset) { return offset.hashCode(); }
  public static void referenceUtc() { ZoneOffset offset = ZoneOffset.UTC; }
  public static DateTimeFormatterBuilder newFormatterBuilder() { return new DateTimeFormatterBuilder(); }
  /**
   * An offset ID prints colon-separated, like "+05:30", with "Z" for zero.
   */
  public static DateTimeFormatterBuilder appendOffsetId(DateTimeFormatterBuilder b) { return b.appendOffsetId(); }
  /**
   * Minutes and seconds appear only when they are nonzero and there is no colon, so +05:30 prints
   * "+0530", +02:00 prints "+02", and zero prints "Z".
   */
  public static DateTimeFormatterBuilder appendOffsetPattern(DateTimeFormatterBuilder b) { return b.appendOffset("+HHmmss", "Z"); }
  /**
   * Hours and minutes always print, so +05:30 gives "+0530" and zero gives "+0000" rather than
   * "Z".
   */
  public static DateTimeFormatterBuilder appendOffsetHhmm(DateTimeFormatterBuilder b) { return b.appendOffset("+HHMM", "+0000"); }

  // ---- TextClassification ----
  public static float getConfidenceScore(TextClassification tc, String t) { return tc.getConfidenceScore(t); }
  public static Drawable getIcon(TextClassification tc) { return tc.getIcon(); }
  /**
   * Entities are ordered by descending confidence; an index out of range throws.
   */
  public static String getEntity(TextClassification tc, int i) { return tc.getEntity(i); }
  public static String getText(TextClassification tc) { return tc.getText(); }

  // ---- context receivers ----
  public static Intent registerReceiver(Context c, StickyReceiver r, IntentFilter f, int flags) {
    // Returns the current sticky broadcast that matches the filter, or null if there is none.
    return c.registerReceiver(r, f, flags);
  }

  public static void registerFilteredReceiver(Context ctx, FilteredReceiver r, IntentFilter f, int flags) {
    // Same registration, but any sticky intent it returns is discarded.
    ctx.registerReceiver(r, f, flags);
  }
  public static void registerBillingReceiver(
      Context ctx, BroadcastReceiver r, IntentFilter f, int flags) {
    // Only senders that hold this permission can deliver to the receiver. The null handler means
    // `onReceive` runs on the main thread.
    ctx.registerReceiver(r, f, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
  }

  // ---- NotificationChannel (API 26) ----
  public static NotificationChannel createUsageChannel(String name) {
    // The channel ID is fixed, so every channel built here refers to the same system channel once
    // it is registered.
    return new NotificationChannel("usage-breaker", name, NotificationManager.IMPORTANCE_HIGH);
  }
  public static void setChannelDescription(NotificationChannel ch, String desc) { ch.setDescription(desc); }
  /**
   * Light, vibration and sound settings take effect only if they are applied before the channel is
   * first registered with `NotificationManager`.
   */
  public static void disableLights(NotificationChannel ch) { ch.enableLights(false); }
  public static void disableVibration(NotificationChannel ch) { ch.enableVibration(false); }
  /**
   * A null sound and null attributes make the channel silent.
   */
  public static void clearSound(NotificationChannel ch) { ch.setSound(null, null); }

  // ---- android.app.RemoteAction (API 26) ----
  public static RemoteAction asRemoteAction(Object object) { return (RemoteAction) object; }

  // ---- android.animation.AnimatorSet (API 26) ----
  public static void setPlayTime(AnimatorSet set, long ms) { set.setCurrentPlayTime(ms); }

  // ---- newer framework calls ----
    public static SurfaceControl surfaceControlOf(SurfaceView surfaceView) {
        return surfaceView.getSurfaceControl();
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Throws `IllegalArgumentException` for sockets `SSLSockets` cannot handle, so check
        // `isSupportedSocket` first.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void allowCapturePolicy(AudioAttributes.Builder builder) {
        // Lets other apps capture the audio played with these attributes.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
        // Offloaded playback should only be requested for a format and attributes that
        // `isOffloadedPlaybackSupported` accepts.
        builder.setOffloadedPlayback(offloaded);
    }

    public static boolean isSupportedSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Asks only for image data, with no cancellation signal. Throws `FileNotFoundException`
        // when the provider has no matching stream.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static boolean isOffloadedPlaybackSupported(AudioFormat audioFormat, AudioAttributes audioAttributes) {
        return AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes);
    }

    public static int insetLeft(Insets insets) {
        // Inset values are in pixels.
        return insets.left;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    /**
     * Removes a callback previously added with `registerStreamCallback`.
     */
    public static void unregisterStreamCallback(AudioTrack audioTrack, OffloadStreamCallback callback) {
        audioTrack.unregisterStreamEventCallback(callback);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, int flags, Executor executor, ServiceConnection serviceConnection) {
        // Connection callbacks run on `executor`. A false result means the bind did not start.
        return context.bindService(intent, flags, executor, serviceConnection);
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

    public static void registerStreamCallback(AudioTrack audioTrack, CallbackExecutor executor, OffloadStreamCallback callback) {
        // Stream events for an offloaded track are delivered on `executor` to `callback`.
        audioTrack.registerStreamEventCallback(executor, callback);
    }

    public static void setOffloadEndOfStream(AudioTrack audioTrack) {
        // Valid only for an offloaded track that is playing; otherwise the framework throws
        // `IllegalStateException`.
        audioTrack.setOffloadEndOfStream();
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Records attribute resolution data for the view, using `coordinatorLayoutStyle` as the
        // default attribute and no default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void enableCredentialProtectionCheck(StrictMode.VmPolicy.Builder builder) {
        // The VM policy then flags access to credential-protected storage while the user is
        // locked.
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
