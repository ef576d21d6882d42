package app.actions;

import android.animation.AnimatorSet;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;

/**
 * Static one-line wrappers around java.time and Android platform APIs.
 */
public abstract class PlatformHelper {

  // ---- java.time offsets/formatters ----
  public static DateTimeFormatter toFormatter(DateTimeFormatterBuilder b) { return b.toFormatter(); }
  /**
   * Throws DateTimeException when the accessor carries no offset field.
   */
  public static ZoneOffset offsetFrom(TemporalAccessor a) { return ZoneOffset.from(a); }
  public static String toOffsetString(ZoneOffset o) { return o.toString(); }
  public static int getTotalSeconds(ZoneOffset o) { return o.getTotalSeconds(); }
  public static int hashCodeOf(ZoneOffset o) { return o.hashCode(); }
  /**
   * Only touches ZoneOffset.UTC; the local is never read.
   */
  public static void referenceUtc() { ZoneOffset offset = ZoneOffset.UTC; }
  public static DateTimeFormatterBuilder newFormatterBuilder() { return new DateTimeFormatterBuilder(); }
  public static DateTimeFormatterBuilder appendOffsetId(DateTimeFormatterBuilder b) { return b.appendOffsetId(); }
  /**
   * Pattern "+HHmmss" prints seconds only when non-zero and emits "Z" for a zero offset.
   */
  public static DateTimeFormatterBuilder appendOffsetPattern(DateTimeFormatterBuilder b) { return b.appendOffset("+HHmmss", "Z"); }
  /**
   * A zero offset prints as "+0000" rather than "Z", so output always has a sign and four digits.
   */
  public static DateTimeFormatterBuilder appendOffsetHhmm(DateTimeFormatterBuilder b) { return b.appendOffset("+HHMM", "+0000"); }

  // ---- TextClassification ----
  public static float getConfidenceScore(TextClassification tc, String t) { return tc.getConfidenceScore(t); }
  public static Drawable getIcon(TextClassification tc) { return tc.getIcon(); }
  public static String getEntity(TextClassification tc, int i) { return tc.getEntity(i); }
  public static String getText(TextClassification tc) { return tc.getText(); }

  // ---- context receivers ----
  public static Intent registerReceiver(Context c, StickyReceiver r, IntentFilter f, int flags) {
    // Returns the current sticky intent matching the filter, or null if none has been broadcast.
    return c.registerReceiver(r, f, flags);
  }

  public static void registerFilteredReceiver(Context ctx, FilteredReceiver r, IntentFilter f, int flags) {
    ctx.registerReceiver(r, f, flags);
  }
  public static void registerBillingReceiver(
      Context ctx, BroadcastReceiver r, IntentFilter f, int flags) {
    // Only senders holding this permission can deliver to the receiver; the null scheduler runs
    // onReceive on the main thread.
    ctx.registerReceiver(r, f, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
  }

  // ---- NotificationChannel (API 26) ----
  public static NotificationChannel createUsageChannel(String name) {
    // The channel id is fixed, so repeated creation updates the same channel; importance cannot be
    // raised by the app after the user changes it.
    return new NotificationChannel("usage-breaker", name, NotificationManager.IMPORTANCE_HIGH);
  }
  public static void setChannelDescription(NotificationChannel ch, String desc) { ch.setDescription(desc); }
  public static void disableLights(NotificationChannel ch) { ch.enableLights(false); }
  public static void disableVibration(NotificationChannel ch) { ch.enableVibration(false); }
  /**
   * Passing null sound and attributes makes the channel silent despite high importance.
   */
  public static void clearSound(NotificationChannel ch) { ch.setSound(null, null); }

  // ---- android.app.RemoteAction (API 26) ----
  public static RemoteAction asRemoteAction(Object o) { return (RemoteAction) o; }

  // ---- android.animation.AnimatorSet (API 26) ----
  public static void setPlayTime(AnimatorSet set, long ms) { set.setCurrentPlayTime(ms); }

}
