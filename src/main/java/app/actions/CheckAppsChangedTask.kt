/*
 * Compares the launcher's stored app rows with the activities it can launch now, and sorts keys
 * into upsert, disable, hide and remove sets. Each live activity starts in upsert and leaves it
 * only when its stored row exists and hasChanged reports no change. A stored row with no live
 * activity goes to hide or remove once its last use is older than the cutoff for its flag, or to
 * disable when neither bit is set. A background app load runs meanwhile, is awaited only for rows
 * with flag bit 2, and is cancelled before the result is built.
 */
package app.actions

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.checkAppsChanged(
    launcherContext: LauncherContext
): AppChanges {
    val packageManager = launcherContext.context.packageManager
    val loadAppsJob = async { LoadAppsTask(launcherContext).run() }

    // Defaults to 0 when never saved, and is passed to every hasChanged call as registerTime.
    val lastUpdated = launcherContext.preferences.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L)

    val appsDao = launcherContext.appsDao
    val appsDb = appsDao.getApps()
    val appInfoList = launcherContext.launcherApps.activityList
    val appInfoMap = HashMap<ComponentUserKey, LauncherActivityInfo>(appInfoList.size)

    val userCache = launcherContext.userCache
    // One snapshot is reused so all hasChanged calls see the same user mapping.
    val userCacheSnapshot = userCache.snapshot()

    val upsert = HashSet<ComponentUserKey>()
    val disable = HashSet<ComponentUserKey>()
    val remove = HashSet<ComponentUserKey>()
    val hide = HashSet<ComponentUserKey>()

    val now = System.currentTimeMillis()
    // Three days ago
    val hideAppsTime = now - 259_200_000L
    // Fourteen days ago
    val removeAppsTime = now - 1_209_600_000L

    for (activityInfo in appInfoList) {
        // Keying by component and user id keeps the same activity under two users as separate
        // entries.
        val appKey = ComponentUserKey(activityInfo.componentName, userCache.getUserId(activityInfo.user))
        upsert +=  appKey
        appInfoMap[appKey] = activityInfo
    }

    var dbOpen = true
    for (app in appsDb) {
        val appKey = ComponentUserKey(
            ComponentName(app.packageName, app.className),
            app.userId,
        )

        val activityInfo = appInfoMap[appKey]
        if (activityInfo == null) {
            // Apps with flag 2 wait for the app load to finish first
            if (app.flags and 2 == 2) {
                val dbIsOpen = loadAppsJob.await()
                // A false result skips this row and makes the returned dbIsOpen false, even though
                // later rows continue.
                if (!dbIsOpen) {
                    dbOpen = false
                    continue
                }
            }

            val flags = app.flags
            // 0x100 is tested first, so a row with both bits set only goes through the hide check.
            if (flags and 0x100 == 0x100) {
                if (hideAppsTime > app.lastUsed) {
                    hide += appKey
                }
            } else if (flags and 0x200 == 0x200) {
                if (removeAppsTime > app.lastUsed) {
                    remove += appKey
                }
            } else {
                disable += appKey
            }
        } else {
            val packageInfo = packageManager.getPackageInfoOrNull(app.packageName)
            // Without package info the key stays in upsert.
            if (packageInfo != null) {
                val changed = LauncherContext.hasChanged(
                    activityInfo = activityInfo,
                    appInfo = app,
                    packageInfo = packageInfo,
                    activityUser = activityInfo.user,
                    userCache = userCacheSnapshot,
                    registerTime = lastUpdated,
                    isDebug = false
                )
                if (!changed) {
                    upsert -= appKey
                }
            }
        }
    }

    // Stops the load when no row needed to await it.
    loadAppsJob.cancel()

    Log.d("CheckAppsChangedTask: upsert=$upsert disable=$disable hide=$hide remove=$remove")

    return AppChanges(
        upsert = upsert,
        remove = remove,
        disable = disable,
        hide = hide,
        dbIsOpen = dbOpen,
    )
}
