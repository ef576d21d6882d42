/*
 * Static pass-through wrappers that let callers reach Android, ICU and java.util APIs from one
 * place. They cover locale and script lookups, ICU wide and narrow measure formats for minutes and
 * seconds, and stream and spliterator helpers. They also wrap network, app-info and audio-routing
 * calls, plus executor shutdown. Most methods forward their argument to a single library call and
 * add nothing. Both executor helpers share one rule: on API levels above M the ForkJoinPool common
 * pool is returned from untouched.
 */
package app.actions;

import android.content.pm.ApplicationInfo;
import android.icu.text.DateFormat;
import android.icu.text.MeasureFormat;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;
import android.icu.util.ULocale;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioRouting.OnRoutingChangedListener;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

public abstract class CompatUtils {
  /**
   * For any other executor that has not yet terminated, this requests shutdown and then blocks in
   * shutdownAndAwait until termination.
   */
  public static void shutdownExecutor(ExecutorService receiver) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && receiver == ForkJoinPool.commonPool()) return;
    if (!receiver.isTerminated()) {
      receiver.shutdown();
      shutdownAndAwait(receiver);
    }
  }

  public static Locale getDefaultFormatLocale() {
    return Locale.getDefault(Locale.Category.FORMAT);
  }

  public static Locale.Category getFormatCategory() {
    return Locale.Category.FORMAT;
  }

  public static ULocale toULocale(Locale receiver) {
    return ULocale.forLocale(receiver);
  }

  public static ULocale addLikelySubtags(ULocale receiver) {
    return ULocale.addLikelySubtags(receiver);
  }

  public static String getScript(ULocale receiver) {
    return receiver.getScript();
  }

  public static MeasureUnit getMinuteUnit() {
    return MeasureUnit.MINUTE;
  }

  public static MeasureFormat getWideMeasureFormat(Locale receiver) {
    return MeasureFormat.getInstance(receiver, MeasureFormat.FormatWidth.WIDE);
  }

  public static MeasureFormat.FormatWidth getWideWidth() {
    return MeasureFormat.FormatWidth.WIDE;
  }

  public static MeasureFormat.FormatWidth getNarrowWidth() {
    return MeasureFormat.FormatWidth.NARROW;
  }

  public static MeasureFormat getNarrowMeasureFormat(Locale receiver) {
    return MeasureFormat.getInstance(receiver, MeasureFormat.FormatWidth.NARROW);
  }

  public static MeasureUnit getSecondMeasure() {
    return MeasureUnit.SECOND;
  }

  /**
   * Unchecked cast, so a non-MeasureFormat argument throws ClassCastException here rather than at
   * a later format call.
   */
  public static MeasureFormat asMeasureFormat(Object receiver) {
    return (MeasureFormat) receiver;
  }

  public static String formatDate(DateFormat receiver, Date date) {
    return receiver.format(date);
  }

  /**
   * The flags tell stream consumers that elements keep encounter order, are never null and come
   * from an unmodified source. The collection's size at this moment is reported as the exact size.
   */
  public static Spliterator spliteratorOf(Collection receiver) {
    return Spliterators.spliterator(receiver, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
  }

  public static Stream streamOf(Object[] receiver) {
    return Arrays.stream(receiver);
  }

  public static void forEachStream(Stream receiver, Consumer block) {
    receiver.forEach(block);
  }

  public static Character.UnicodeScript getLatinScript() {
    return Character.UnicodeScript.LATIN;
  }

  /**
   * Blocks until the executor terminates, waiting in one-day slices so that a very long wait
   * simply loops instead of timing out.
   */
  public static void shutdownAndAwait(ExecutorService receiver) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && receiver == ForkJoinPool.commonPool()) return;
    boolean terminated = receiver.isTerminated();
    if (terminated) return;
    receiver.shutdown();
    // Remembers whether an interrupt arrived so the thread's interrupt status can be restored once
    // waiting is over.
    boolean interrupted = false;
    while (!terminated) {
      try {
        terminated = receiver.awaitTermination(1L, java.util.concurrent.TimeUnit.DAYS);
      } catch (InterruptedException e) {
        // Only the first interrupt triggers shutdownNow, which tries to stop running tasks. Later
        // interrupts just keep the loop going, so the method still returns only after termination.
        if (!interrupted) {
          receiver.shutdownNow();
          interrupted = true;
        }
      }
    }
    // Re-sets the interrupt flag that the catch block swallowed, so code further up the stack
    // still sees the interrupt.
    if (interrupted) Thread.currentThread().interrupt();
  }

  public static void forEachStreamElement(Stream receiver, Consumer block) {
    receiver.forEach(block);
  }

  public static Object getFromSupplier(Supplier receiver) {
    return receiver.get();
  }

  public static Character.UnicodeScript getUnicodeScript(int receiver) {
    return Character.UnicodeScript.of(receiver);
  }

  /**
   * ICU declares MeasureUnit.MINUTE and MeasureUnit.SECOND with type TimeUnit. The same constants
   * therefore serve both the MeasureUnit getters and these TimeUnit getters.
   */
  public static TimeUnit getMinuteTimeUnit() {
    return MeasureUnit.MINUTE;
  }

  public static TimeUnit getSecondTimeUnit() {
    return MeasureUnit.SECOND;
  }

  public static int getLocaleCount(LocaleList receiver) {
    return receiver.size();
  }

  public static int getRestrictBackgroundStatus(ConnectivityManager receiver) {
    return receiver.getRestrictBackgroundStatus();
  }

  public static int getMinSdkVersion(ApplicationInfo receiver) {
    return receiver.minSdkVersion;
  }

  /**
   * The handler chooses the thread on which routing callbacks run. Detaching with
   * removeRoutingListener needs the same listener object that was passed here.
   */
  public static void addRoutingListener(AudioTrack receiver, OnRoutingChangedListener listener, Handler handler) {
    receiver.addOnRoutingChangedListener(listener, handler);
  }

  public static AudioDeviceInfo getRoutedDevice(AudioRouting receiver) {
    return receiver.getRoutedDevice();
  }

  public static void removeRoutingListener(AudioTrack receiver, AudioRouting.OnRoutingChangedListener listener) {
    receiver.removeOnRoutingChangedListener(listener);
  }
}
