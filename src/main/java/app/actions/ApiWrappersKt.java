/*
 * Wraps single platform and java.time calls in static methods, so callers reach types such as
 * NotificationChannel, AdaptiveIconDrawable, VibrationEffect and ColorSpace, all added in API
 * level 26, only through this class. Each method forwards its arguments to one call and returns
 * that call's result unchanged. The check methods pair with the casts: test an object with
 * isAdaptiveIcon before passing it to asAdaptiveIcon.
 */
package app.actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.ColorSpace;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public abstract class ApiWrappersKt {
    /**
     * Throws ClassCastException for any non-null object that is not an AdaptiveIconDrawable, while
     * null passes through as null.
     */
    public static final AdaptiveIconDrawable asAdaptiveIcon(final Object object) {
        return (AdaptiveIconDrawable) object;
    }

    /**
     * The Instant is discarded, so the call's only effect is any DateTimeException that
     * ofEpochSecond throws for a second outside Instant's range.
     */
    public static final void checkFarFuture() {
        Instant.ofEpochSecond(3093527980800L, 0L);
    }

    /**
     * Channels built here differ only in their visible name and are all created with
     * IMPORTANCE_HIGH.
     */
    public static final NotificationChannel createNotificationChannel(final String name) {
        // The channel id is fixed and only the name varies.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * ISO_LOCAL_DATE prints the year, month and day and drops the time of day.
     */
    public static String formatIsoDate(final LocalDateTime localDateTime) {
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * Throws ArithmeticException if the difference overflows Duration's range.
     */
    public static Duration subtractDurations(final Duration duration, final Duration other) {
        return duration.minus(other);
    }

    /**
     * Returns false for null, because instanceof is never true for null.
     */
    public static final boolean isAdaptiveIcon(final Object object) {
        return object instanceof AdaptiveIconDrawable;
    }

    public static Instant epochInstant() {
        return Instant.EPOCH;
    }

    public static Instant dateToInstant(final Date date) {
        return date.toInstant();
    }

    public static final void setChannelName(final NotificationChannel notificationChannel,
                                            final String name) {

        notificationChannel.setName(name);
    }

    public static final void vibrate(final Vibrator vibrator, final VibrationEffect vibrationEffect) {
        vibrator.vibrate(vibrationEffect);
    }

    /**
     * The comparison is strict, so Instant.EPOCH itself gives false.
     */
    public static final boolean isAfterEpoch(final Instant instant) {
        return instant.isAfter(Instant.EPOCH);
    }

    /**
     * Throws DateTimeException if the sum leaves Instant's range, and ArithmeticException on
     * numeric overflow; subtractDuration below behaves the same way.
     */
    public static Instant addDuration(final Instant instant, final Duration duration) {
        return instant.plus(duration);
    }

    public static final ColorSpace asColorSpace(final Object object) {
        return (ColorSpace) object;
    }

    public static final Drawable getAdaptiveForeground(final AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getForeground();
    }

    public static final Drawable getAdaptiveBackground(final AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getBackground();
    }

    public static Instant subtractDuration(final Instant instant, final Duration duration) {
        return instant.minus(duration);
    }

    public static Instant minInstant() {
        return Instant.MIN;
    }

    public static OffsetDateTime toUtcOffsetDateTime(final Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    /**
     * The nanosecond adjustment of 999999999 puts the instant just under one second after the
     * given epoch second.
     */
    public static final Instant farPastInstant() {
        return Instant.ofEpochSecond(-3217862419201L, 999999999L);
    }

    /**
     * Keeps the wall-clock fields and drops the offset, so a UTC value from toUtcOffsetDateTime
     * yields the UTC date and time.
     */
    public static LocalDateTime toLocalDateTime(final OffsetDateTime offsetDateTime) {
        return offsetDateTime.toLocalDateTime();
    }

    /**
     * Also true for subclasses such as DateTimeParseException.
     */
    public static final boolean isDateTimeException(final Exception ex) {
        return ex instanceof DateTimeException;
    }

    /**
     * Makes the same check as isAdaptiveIcon, but takes a Drawable.
     */
    public static final boolean isAdaptiveDrawable(final Drawable drawable) {
        return drawable instanceof AdaptiveIconDrawable;
    }
}
