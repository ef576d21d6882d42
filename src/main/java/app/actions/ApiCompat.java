/*
 * Static one-line wrappers that forward to java.time and Android platform calls, so callers reach
 * LocalDate, LocalTime, Clock, LauncherApps.PinItemRequest and PackageManager members through this
 * class; the methods share no state and can be called in any order.
 */
package app.actions;

import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.time.chrono.ChronoLocalDate;
import java.util.concurrent.Executor;

public abstract class ApiCompat
{
    /**
     * Unchecked cast; a Parcelable of any other type throws ClassCastException.
     */
    public static LauncherApps.PinItemRequest toPinItemRequest(final Parcelable parcelable) {
        return (LauncherApps.PinItemRequest)parcelable;
    }
    
    public static Month getMonth(final LocalDate localDate) {
        return localDate.getMonth();
    }
    
    public static String dateToString(final LocalDate date) {
        return date.toString();
    }
    
    public static String timeToString(final LocalTime time) {
        return time.toString();
    }
    
    public static long maxEpochDay() {
        return LocalDate.MAX.toEpochDay();
    }
    
    /**
     * Returns a negative, zero or positive value as localDate is before, equal to or after the
     * other date.
     */
    public static int compareDates(final LocalDate localDate, final ChronoLocalDate chronoLocalDate) {
        return localDate.compareTo(chronoLocalDate);
    }
    
    public static int getYear(final LocalDate localDate) {
        return localDate.getYear();
    }
    
    public static int getDayOfMonth(final LocalDate localDate) {
        return localDate.getDayOfMonth();
    }
    
    /**
     * Reads LocalTime.MAX only for its side effect: accessing the static field initializes
     * LocalTime if it is not yet initialized; the other touch methods work the same way on their
     * constants.
     */
    public static void touchMaxTime() {
        LocalTime.MAX.getClass();
    }
    
    public static ChronoLocalDate toChronoLocalDate(final Object object) {
        return (ChronoLocalDate)object;
    }

    /**
     * Forwards to the holder's own setter; this class keeps no state of its own.
     */
    public static void setExecutor(final ExecutorHolder executorHolder, final Executor executor) {
        executorHolder.setExecutor(executor);
    }

    public static int hashCodeOf(final LocalDate localDate) {
        return localDate.hashCode();
    }

    public static long minEpochDay() {
        return LocalDate.MIN.toEpochDay();
    }

    public static void touchMinDate() {
        LocalDate.MIN.getClass();
    }

    public static Class pinItemRequestClass() {
        return LauncherApps.PinItemRequest.class;
    }

    public static void touchMinTime() {
        LocalTime.MIN.getClass();
    }

    public static Instant instantNow(final Clock clock) {
        return clock.instant();
    }

    public static DateTimeException newDateTimeException(final String message) {
        return new DateTimeException(message);
    }
    
    public static void noOp() {
    }

    /**
     * Clamps the day to the target month's length, so January 31 plus one month gives the last day
     * of February.
     */
    public static LocalDate plusMonths(final LocalDate localDate, final long months) {
        return localDate.plusMonths(months);
    }

    public static boolean isInstantApp(final PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    public static void touchMaxDate() {
        LocalDate.MAX.getClass();
    }
}
