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

import kotlinx.coroutines.CoroutineScope;

/**
 * Carries out the controller's actions, each kind through its platform service.
 */
public final class ActionExecutorImpl {
    /**
     * Fields are named for the action kind they serve, not for their type, so weather is a
     * LocationManager and wallpaper a plain Context.
     */
    public final Environment environment;
    public final CoroutineScope scope;
    public final PackageManager apps;
    public final LauncherApps shortcuts;
    public final ContentResolver contacts;
    public final NotificationManager notifications;
    public final AppWidgetManager widgets;
    public final AudioManager media;
    public final ContentResolver calendar;
    public final LocationManager weather;
    public final ContentResolver settings;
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

    /**
     * Several arguments share a type: five are PackageManager and three are ContentResolver. Only
     * their order binds each to its kind, so swapping two of the same type still compiles and goes
     * unnoticed.
     */
    public ActionExecutorImpl(Environment environment, CoroutineScope scope, PackageManager apps, LauncherApps shortcuts, ContentResolver contacts, NotificationManager notifications, AppWidgetManager widgets, AudioManager media, ContentResolver calendar, LocationManager weather, ContentResolver settings, Context wallpaper, PackageManager iconPacks, PackageManager permissions, PackageManager packages, UsageStatsManager usage, UserManager profiles, ContentResolver searchHistory, ClipboardManager clipboard, AlarmManager alarms, PackageManager intents) {
        this.environment = environment;
        this.scope = scope;
        this.apps = apps;
        this.shortcuts = shortcuts;
        this.contacts = contacts;
        this.notifications = notifications;
        this.widgets = widgets;
        this.media = media;
        this.calendar = calendar;
        this.weather = weather;
        this.settings = settings;
        this.wallpaper = wallpaper;
        this.iconPacks = iconPacks;
        this.permissions = permissions;
        this.packages = packages;
        this.usage = usage;
        this.profiles = profiles;
        this.searchHistory = searchHistory;
        this.clipboard = clipboard;
        this.alarms = alarms;
        this.intents = intents;
    }
}
