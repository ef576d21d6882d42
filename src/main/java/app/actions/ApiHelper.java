/*
 * Static one-call wrappers around Android platform and java.time APIs: job constraints,
 * notification channels, snoozing, the notification listener's snoozed list, text classification,
 * font variation settings, display HDR and LocalTime arithmetic. Each method only forwards its
 * arguments to a single platform call or cast. The class keeps no state, so calls can be made in
 * any order.
 */
package app.actions;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.pm.LauncherApps;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextPaint;
import android.view.Display;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import dralalio.launcher.notification.NotificationListener;

import java.time.LocalTime;

public abstract class ApiHelper {
    /**
     * A mismatched argument makes the cast throw ClassCastException. Nothing is returned either
     * way.
     */
    public static void asPinItemRequest(Object object) {
        // Cast only; the request itself is not used.
        LauncherApps.PinItemRequest request = (LauncherApps.PinItemRequest)object;
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean value) {
        builder.setRequiresBatteryNotLow(value);
    }

    public static TextClassificationManager asTextClassificationManager(Object service) {
        return (TextClassificationManager)service;
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean value) {
        builder.setRequiresStorageNotLow(value);
    }

    public static void snoozeBriefly(NotificationListener listener, String key) {
        // The second argument is the fixed value 1L, passed together with the notification key.
        listener.snoozeNotification(key, 1L);
    }

    public static StatusBarNotification[] getSnoozedNotificationList(NotificationListener listener) {
        return listener.getSnoozedNotifications();
    }

    public static String getFontVariation(TextPaint paint) {
        return paint.getFontVariationSettings();
    }

    public static boolean isDisplayHdr(Display display) {
        return display.isHdr();
    }

    public static void noOp() {}

    public static NotificationChannel createMorningModeChannel(String name) {
        // The id "morning-mode" must stay stable, because channel settings are kept per id.
        return new NotificationChannel("morning-mode", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * The sign shows the order. For example, 08:00 against 09:30 gives a negative result, and
     * equal times give zero.
     */
    public static int compareTimes(LocalTime first, LocalTime second) {
        return first.compareTo(second);
    }

    public static TextClassification classifyText(TextClassifier classifier, CharSequence text, int end) {
        // Classifies only the span from index 0 up to end, exclusive. Passing null means no
        // default locale list is supplied.
        return classifier.classifyText(text, 0, end, null);
    }

    /**
     * Counts seconds since midnight. For example, 01:02:03 gives 3600 + 120 + 3 = 3723.
     */
    public static int toSecondOfDay(LocalTime time) {
        return time.toSecondOfDay();
    }

    public static NotificationChannel createBatchReminderChannel(String name) {
        // This channel uses default importance, one step below the high importance given to the
        // morning-mode channel.
        return new NotificationChannel("batch_reminder", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }

    public static void showOnLockscreen(NotificationChannel channel) {
        // Public visibility shows full content on the lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    public static TextClassifier asTextClassifier(Object classifier) {
        return (TextClassifier)classifier;
    }

    public static NotificationChannel getRankingChannel(NotificationListenerService.Ranking ranking) {
        // Returns the channel recorded in the ranking entry for a posted notification.
        return ranking.getChannel();
    }
}
