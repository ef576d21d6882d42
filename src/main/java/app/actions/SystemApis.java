/*
 * Static wrappers over platform and JDK calls covering concurrent map updates, executor shutdown,
 * ICU date formatting, spliterators and collectors, pending jobs, display density, and per-user
 * unlock and quiet-mode state. Most methods pass their arguments straight to one call or return
 * one constant. The two shutdown methods repeat the same wait loop, and two of the collector
 * builders return nothing. No method keeps state, so calls can come in any order.
 */
package app.actions;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.icu.util.TimeZone;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.DisplayMetrics;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.IntStream;

public abstract class SystemApis {

    /**
     * ConcurrentHashMap.compute runs remapping atomically for the key. A null result removes the
     * entry, and a null key throws NullPointerException.
     */
    public static Object computeForUser(ConcurrentHashMap concurrentHashMap,
            UserHandle key, BiFunction remapping) {
        return concurrentHashMap.compute(key, remapping);
    }

    public static void shutdownAndAwait(ExecutorService executor) {
        // At API 23 or below the common-pool test is never evaluated. Above that level the common
        // ForkJoinPool is skipped, because its awaitTermination always returns false and the loop
        // below would never end.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                executor.shutdown();
                boolean interrupted = false;
                // The loop repeats until termination is confirmed, waiting up to one day per
                // round. An interrupt does not end the wait.
                while (!terminated) {
                    try {
                        // Wait for existing tasks to terminate
                        terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException ie) {
                        // Only the first interrupt calls shutdownNow. Later interrupts just retry
                        // the wait.
                        if (!interrupted) {
                            // Cancel remaining tasks on the first interruption
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt status that the catch consumed, so the caller still sees
                // it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * A skeleton lists the wanted fields without order or punctuation, and ICU picks the locale's
     * best pattern for them.
     */
    public static android.icu.text.DateFormat getDateFormatForSkeleton(String skeleton,
            Locale locale) {
        return android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        // A null comparator falls back to the elements' natural ordering. Either way, poll returns
        // the least element first.
        return new PriorityQueue(comparator);
    }

    public static Spliterator spliteratorOf(List list) {
        // These flags promise that the list is ordered, holds no nulls and does not change.
        // Nothing checks that promise against the list itself.
        return Spliterators.spliterator(list, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static Spliterator collectionSpliteratorOf(Collection collection) {
        // Applies the same flags as spliteratorOf to any collection.
        return Spliterators.spliterator(collection, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static void buildCollector(Supplier supplier, BiConsumer accumulator,
            BinaryOperator combiner, Function finisher, Collector.Characteristics[] characteristicsArr) {
        // Collector.of throws NullPointerException when any argument is null.
        Collector.of(supplier, accumulator, combiner, finisher, characteristicsArr);
    }

    public static JobInfo getPendingJob(JobScheduler jobScheduler, int jobId) {
        // Returns null when this app has no pending job with that id.
        return jobScheduler.getPendingJob(jobId);
    }

    public static int getDeviceDensity() {
        // The device's stable density in dpi, which stays fixed when the user changes the
        // display-size setting.
        return DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    public static void setCapitalizationContext(android.icu.text.DateFormat dateFormat) {
        // Standalone capitalization is the form used for text shown on its own rather than inside
        // a sentence.
        dateFormat.setContext(android.icu.text.DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    public static void shutdownServiceAndAwait(ExecutorService executor) {
        // Same steps as shutdownAndAwait: shut down, wait in one-day rounds, cancel on the first
        // interrupt, and restore the interrupt flag.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                executor.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // Wait for existing tasks to terminate
                        terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException ie) {
                        if (!interrupted) {
                            // Cancel remaining tasks on the first interruption
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static boolean isDeviceProtected(Context context) {
        // True when the context uses device-encrypted storage, which can be read before the user
        // unlocks.
        return context.isDeviceProtectedStorage();
    }

    public static Collector createCollector(Supplier supplier,
            BiConsumer accumulator, BinaryOperator combiner, Function finisher,
            Collector.Characteristics[] characteristicsArr) {
        // Works like buildCollector but returns the collector it builds.
        return Collector.of(supplier, accumulator, combiner, finisher, characteristicsArr);
    }

    public static boolean isUserUnlockedFor(UserManager userManager,
            UserHandle userHandle) {
        // Asks whether the given user's credential-encrypted storage is unlocked.
        return userManager.isUserUnlocked(userHandle);
    }

    public static android.icu.text.DisplayContext getCapitalizationContext() {
        return android.icu.text.DisplayContext.CAPITALIZATION_FOR_STANDALONE;
    }

    public static void accept(Consumer consumer, Object item) {
        consumer.accept(item);
    }

    public static Comparator comparing(Function keyExtractor, Comparator keyComparator) {
        // Compares the keys pulled out by keyExtractor using keyComparator instead of their
        // natural order.
        return Comparator.comparing(keyExtractor, keyComparator);
    }

    public static IntStream getChars(CharSequence charSequence) {
        // Streams UTF-16 char values, so a character outside the Basic Multilingual Plane yields
        // two surrogate ints.
        return charSequence.chars();
    }

    public static Spliterator sequenceSpliteratorOf(Collection sequence) {
        // Uses the same ordered, non-null, immutable flags as spliteratorOf.
        return Spliterators.spliterator(sequence, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static void makeCollector(Supplier supplier, BiConsumer accumulator,
            BinaryOperator combiner, Function finisher,
            Collector.Characteristics[] characteristicsArr) {
        // Does the same as buildCollector: only the null checks of Collector.of take effect.
        Collector.of(supplier, accumulator, combiner, finisher, characteristicsArr);
    }

    public static void setTimeZone(android.icu.text.DateFormat dateFormat,
            TimeZone tz) {
        dateFormat.setTimeZone(tz);
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * Runs the same unlock check for the calling process's own user.
     */
    public static boolean isUserUnlocked(UserManager userManager) {
        return userManager.isUserUnlocked();
    }

    public static boolean isQuietModeEnabled(UserManager userManager,
            UserHandle userHandle) {
        // True when that user's profile is paused in quiet mode, such as a work profile that has
        // been turned off.
        return userManager.isQuietModeEnabled(userHandle);
    }
}
