package app.actions;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.UserManager;

/**
 * The platform services that the controller's actions work through, one per kind of action.
 */
public final class ExecutorDependencies {
    /**
     * Several fields hold the same PackageManager or ContentResolver. They are split by kind of
     * action, not by object.
     */
    public final PackageManager apps;
    public final LauncherApps shortcuts;
    public final ContentResolver contacts;
    public final NotificationManager notifications;
    public final AppWidgetManager widgets;
    public final AudioManager media;
    public final ContentResolver calendar;
    public final LocationManager weather;
    public final ContentResolver settings;
    /** Wallpaper actions go through the context's own wallpaper calls. */
    public final Context wallpaper;
    public final PackageManager iconPacks;
    public final PackageManager permissions;
    public final PackageManager packages;
    public final UsageStatsManager usage;
    public final UserManager profiles;
    public final ContentResolver searchHistory;
    public final ClipboardManager clipboard;
    public final AlarmManager alarms;
    public final PackageManager intents;

    public ExecutorDependencies(Context context) {
        this.apps = context.getPackageManager();
        // getSystemService returns null for a service the device does not offer, and that null is
        // stored as it is.
        this.shortcuts = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        this.contacts = context.getContentResolver();
        this.notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.widgets = AppWidgetManager.getInstance(context);
        this.media = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calendar = context.getContentResolver();
        this.weather = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = context.getContentResolver();
        // The context itself is kept, so this object holds on to that context for as long as it
        // lives.
        this.wallpaper = context;
        this.iconPacks = context.getPackageManager();
        this.permissions = context.getPackageManager();
        this.packages = context.getPackageManager();
        // Reading usage stats also needs the user's grant of usage access. The manager is fetched
        // here either way.
        this.usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        this.profiles = (UserManager) context.getSystemService(Context.USER_SERVICE);
        this.searchHistory = context.getContentResolver();
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.intents = context.getPackageManager();
    }
}
