package app.actions

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.os.UserManager
import dralalio.launcher.savesystem.Database
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * The launcher's running state: its context and preferences, the apps table, the platform's
 * launcher activities and the user profiles.
 */
class LauncherContext(val context: Context, val preferences: SharedPreferences, val database: Database) {
    val appsDao = AppsDao(database)
    /**
     * The !! fails at construction if the system service is not available.
     */
    val launcherApps: LauncherApps = context.getSystemService(LauncherApps::class.java)!!
    val userCache = UserCache(context.getSystemService(UserManager::class.java)!!)

    /** The item store, taken from the container when first needed. */
    val items: ItemStore by lazy {
        // This is resolved on first use, so the container need not hold the store when this
        // context is built. The cast fails if the registered ItemHolder is not an ItemStore.
        GlobalContext.get().get<ItemHolder>() as ItemStore
    }

    init {
        // A package installed, changed or removed while the launcher runs: the apps table and the
        // item store follow it, then the home list's tiles.
        launcherApps.registerCallback(object : LauncherApps.Callback() {
            // Every callback ignores which packages and user changed; any change syncs the whole
            // table.
            override fun onPackageAdded(packageName: String, user: UserHandle) = appsChanged()
            override fun onPackageChanged(packageName: String, user: UserHandle) = appsChanged()
            override fun onPackageRemoved(packageName: String, user: UserHandle) = appsChanged()
            override fun onPackagesAvailable(packageNames: Array<String>, user: UserHandle, replacing: Boolean) = appsChanged()
            override fun onPackagesUnavailable(packageNames: Array<String>, user: UserHandle, replacing: Boolean) = appsChanged()
        }, Handler(Looper.getMainLooper()))
    }

    /**
     * The handler above puts this on the main thread, and runBlocking holds that thread until the
     * table is synced and reloaded. Only then are the tiles refreshed.
     */
    private fun appsChanged() {
        runBlocking { syncApps(this@LauncherContext) }
        GlobalContext.get().get<HomeScreenController>().adapter.refresh()
    }

    /**
     * isDebug makes every row count as changed. A profile missing from userCache gives null, which
     * differs from the row's stored Long id, so that row counts as changed too.
     */
    companion object {
        /**
         * Whether an app row no longer matches its installed activity: the package was updated
         * since the table was, or its label or profile changed.
         */
        fun hasChanged(
            activityInfo: LauncherActivityInfo,
            appInfo: SlotSpec,
            packageInfo: PackageInfo,
            activityUser: UserHandle,
            userCache: Map<UserHandle, Long>,
            registerTime: Long,
            isDebug: Boolean,
        ): Boolean = isDebug || packageInfo.lastUpdateTime > registerTime ||
            appInfo.label != activityInfo.label.toString() || userCache[activityUser] != appInfo.userId
    }
}

/** The user profiles by their serial numbers, which the apps table stores. */
class UserCache(private val userManager: UserManager) {
    /**
     * The serial number is a Long, which the table can store where a handle cannot.
     */
    fun getUserId(user: UserHandle): Long = userManager.getSerialNumberForUser(user)

    /**
     * Only the current profiles are included; a handle not among them has no entry.
     */
    fun snapshot(): Map<UserHandle, Long> = userManager.userProfiles.associateWith { getUserId(it) }
}

/** What a check of the installed apps found to change in the apps table. */
data class AppChanges(
    val upsert: Set<ComponentUserKey>,
    val remove: Set<ComponentUserKey>,
    val disable: Set<ComponentUserKey>,
    val hide: Set<ComponentUserKey>,
    val dbIsOpen: Boolean,
)

/** Loads the apps table into the item store; false when the database has been closed. */
class LoadAppsTask(private val launcherContext: LauncherContext) {
    suspend fun run(): Boolean {
        // The database is checked again after the load, so the result is false if it was closed
        // while loadAll ran.
        if (!launcherContext.database.isOpen) return false
        launcherContext.items.loadAll()
        return launcherContext.database.isOpen
    }
}

/** The launcher activities of every profile. */
val LauncherApps.activityList: List<LauncherActivityInfo>
    get() = profiles.flatMap { getActivityList(null, it) }

/**
 * A package that is not installed gives null instead of NameNotFoundException. Flags 0 ask for no
 * extra fields.
 */
fun PackageManager.getPackageInfoOrNull(packageName: String): PackageInfo? =
    try {
        getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

/** The launcher's debug log. */
object Log {
    fun d(message: String) {
        android.util.Log.d("Launcher", message)
    }
}

/**
 * Brings the apps table in line with the installed activities, then loads it into the item store.
 */
suspend fun CoroutineScope.syncApps(launcherContext: LauncherContext): AppChanges {
    // The changes are worked out first; only keys in upsert are written in the loop.
    val changes = checkAppsChanged(launcherContext)
    val pm = launcherContext.context.packageManager
    val userCache = launcherContext.userCache
    for (activityInfo in launcherContext.launcherApps.activityList) {
        // Rows are keyed by component and profile serial, so one app in two profiles makes two
        // rows.
        val key = ComponentUserKey(activityInfo.componentName, userCache.getUserId(activityInfo.user))
        if (key !in changes.upsert) continue
        // Without package info, the version and both times are stored as 0.
        val packageInfo = pm.getPackageInfoOrNull(key.component.packageName)
        launcherContext.appsDao.upsert(
            key, activityInfo.label.toString(), iconBytes(activityInfo),
            packageInfo?.longVersionCode ?: 0L, packageInfo?.firstInstallTime ?: 0L, packageInfo?.lastUpdateTime ?: 0L,
        )
    }
    changes.disable.forEach { launcherContext.appsDao.disable(it) }
    changes.hide.forEach { launcherContext.appsDao.hide(it) }
    changes.remove.forEach { launcherContext.appsDao.remove(it) }
    // The time is written only after every write above, in milliseconds since the epoch.
    launcherContext.preferences.edit().putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis()).apply()
    // The load's false on a closed database is not passed on; the changes are returned either way.
    LoadAppsTask(launcherContext).run()
    return changes
}

// The activity's icon as PNG, as the apps table stores it; empty when it cannot be drawn.
private fun iconBytes(activityInfo: LauncherActivityInfo): ByteArray = try {
    // Density 0 asks for the icon at the default density.
    val icon = activityInfo.getIcon(0)
    // The bitmap is a fixed 96x96 ARGB_8888, which is 96*96*4 = 36864 bytes before compression,
    // whatever the icon's own size.
    val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
    icon.setBounds(0, 0, 96, 96)
    icon.draw(Canvas(bitmap))
    // PNG is lossless, so the quality of 100 has no effect.
    ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
} catch (e: RuntimeException) {
    // Only RuntimeExceptions are caught; the row then stores an empty icon.
    ByteArray(0)
}
