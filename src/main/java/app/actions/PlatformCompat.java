/*
 * Stateless static wrappers, each forwarding to one Android platform or java.util.stream call and
 * returning its result unchanged. They let callers reach these APIs through one class. The class
 * is abstract and holds no fields, so it is used only through its static methods.
 */
package app.actions;

import android.animation.Animator;
import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.service.notification.NotificationListenerService;
import android.text.TextPaint;
import android.view.Display;

import dralalio.launcher.notification.NotificationListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public abstract class PlatformCompat {

    /* ===== android.os.LocaleList helpers ===== */

    public static boolean isLocaleListEmpty(LocaleList list) {
        // A null list fails here with a NullPointerException rather than counting as empty.
        return list.isEmpty();
    }

    public static int localeListHashCode(LocaleList list) {
        return list.hashCode();
    }

    public static String localeListToString(LocaleList list) {
        return list.toString();
    }

    public static LocaleList asLocaleList(Object object) {
        // Plain cast: null passes through, and any non-LocaleList object throws
        // ClassCastException.
        return (LocaleList) object;
    }

    /* ===== android.app.WallpaperManager helpers ===== */

    public static int setWallpaperStream(WallpaperManager mgr, InputStream stream, int which) throws IOException {
        // Passes no crop hint, so the whole image is used, and allows backup. "which" selects the
        // system or lock wallpaper, and the returned int is the platform's wallpaper id, zero when
        // it could not be set.
        return mgr.setStream(stream, null, true, which);
    }

    /* ===== Java 8 IntStream / Stream helpers ===== */

    public static void noOp() {
    }

    public static IntStream rangeFrom(int upper) {
        // Starts at 1 and excludes upper: rangeFrom(4) gives 1, 2, 3, and any upper of 1 or less
        // gives an empty stream.
        return IntStream.range(1, upper);
    }

    public static IntStream codePoints(CharSequence text) {
        // A surrogate pair yields one code point, not two chars.
        return text.codePoints();
    }

    public static Stream mapIntToObj(IntStream stream, IntFunction mapper) {
        return stream.mapToObj(mapper);
    }

    public static void forEachItem(Stream stream, Consumer consumer) {
        // forEach is terminal, so the stream cannot be used again afterwards.
        stream.forEach(consumer);
    }

    /* ===== android.net.ConnectivityManager helpers ===== */

    public static void registerDefaultCallback(ConnectivityManager mgr, ConnectivityManager.NetworkCallback callback) {
        mgr.registerDefaultNetworkCallback(callback);
    }

    /* ===== android.app.job.JobInfo.Builder helpers ===== */

    public static void applyContentUpdateDelay(JobInfo.Builder builder, long delayMillis) {
        // Sets how long content must stay unchanged after a change before the job may run.
        builder.setTriggerContentUpdateDelay(delayMillis);
    }

    public static void applyContentMaxDelay(JobInfo.Builder builder, long delayMillis) {
        // Caps the total delay from the first content change, so repeated changes cannot postpone
        // the job without limit.
        builder.setTriggerContentMaxDelay(delayMillis);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        // The flags choose whether changes to descendant URIs also trigger the job.
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /* ===== android.animation.Animator helpers ===== */

    public static long getAnimatorTotalDuration(Animator animator) {
        // Includes start delay and repeats; an infinitely repeating animator reports a negative
        // infinite-duration value.
        return animator.getTotalDuration();
    }

    /* ===== android.text.TextPaint helpers ===== */

    public static LocaleList getTextLocales(TextPaint paint) {
        return paint.getTextLocales();
    }

    /* ===== android.view.Display.HdrCapabilities helpers ===== */

    public static int[] getSupportedHdrTypes(Display.HdrCapabilities caps) {
        return caps.getSupportedHdrTypes();
    }

    /* ===== android.service.notification.NotificationListenerService helpers ===== */

    public static CharSequence getImportanceExplanation(NotificationListenerService.Ranking ranking) {
        return ranking.getImportanceExplanation();
    }

    public static int getSuppressedVisualEffects(NotificationListenerService.Ranking ranking) {
        // Returns a bit mask of the visual effects suppressed for this notification.
        return ranking.getSuppressedVisualEffects();
    }

    public static void requestListenerUnbind(NotificationListener listener) {
        listener.requestUnbind();
    }

    public static void requestListenerRebind(ComponentName component) {
        // Static request, usable after an unbind, asking the system to bind the named listener
        // component again.
        NotificationListenerService.requestRebind(component);
    }
}
