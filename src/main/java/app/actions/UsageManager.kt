package app.actions

import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import dralalio.launcher.R
import dralalio.launcher.usage.stats.UnknownAppUseException

/** The usage breaker's state: the app used last, and how far its check went. */
class UsageManager(context: Context) {
    val usage = UsageSource(context)
    val layout = UsageLayout(UsageBreaker(context))
    var lastUsage: LastUsage? = null
    var state = UsageState.IDLE
}

enum class UsageState { IDLE, FINISHED }

enum class UsageBreakerReason { USAGE_BREAKER_NO_USAGE_PERMISSION }

data class TimeRange(val start: Long, val end: Long)

/** The package of the app used last. */
data class LastUsage(val packageName: String)

/** What the usage breaker shows on. */
class UsageLayout(val breaker: UsageBreaker)

/** Reads which apps were used, from the platform's usage stats. */
class UsageSource(private val context: Context) {
    /** The app last brought to the front in the range, or null; a failure when usage stats may not be read. */
    fun getUsage(range: TimeRange): Result<String?> {
        // Usage access is an app op granted in settings, not a runtime permission, so it is
        // checked through AppOpsManager.
        val appOps = context.getSystemService(AppOpsManager::class.java)!!
        // Any mode but MODE_ALLOWED, MODE_DEFAULT included, counts as no access.
        if (appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) != AppOpsManager.MODE_ALLOWED) {
            return Result.failure(UnknownAppUseException("no usage access"))
        }
        val events = context.getSystemService(UsageStatsManager::class.java)!!.queryEvents(range.start, range.end)
        val event = UsageEvents.Event()
        var last: String? = null
        // Events come oldest first, so the last ACTIVITY_RESUMED seen is the latest; with none in
        // range, null is returned.
        while (events.getNextEvent(event)) {
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) last = event.packageName
        }
        return Result.success(last)
    }
}

/** Tells the user, on its notification channel, why the usage breaker cannot work. */
class UsageBreaker(private val context: Context) {
    fun onUsageBreak(reason: UsageBreakerReason, layout: UsageLayout) {
        val notifications = context.getSystemService(NotificationManager::class.java)!!
        // Creating a channel that already exists does not add a second one, so this may run on
        // every break.
        val channel = PlatformHelper.createUsageChannel(context.getString(R.string.usage_breaker))
        notifications.createNotificationChannel(channel)
        // The reason's ordinal is the notification id, so a repeat of the same reason replaces the
        // earlier notification.
        notifications.notify(reason.ordinal, android.app.Notification.Builder(context, channel.id)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(context.getText(R.string.usage_breaker))
            .setContentText(context.getText(R.string.usage_breaker_no_usage_permission))
            .build())
    }
}
