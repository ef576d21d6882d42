package app.actions

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.categorization.CategorizationRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

// The blocks that AppInitializer starts. Each is a suspend function of (scope, continuation), the
// shape CoroutineHelper's builders take; completion is the continuation a resumed frame carries,
// and the start passes null, so a block always starts afresh.

/** Runs [body] for [continuation], which is resumed with its result should it suspend. */
@Suppress("UNCHECKED_CAST")
private fun start(continuation: Any?, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Readies the dialog scheduler. */
class CacheLoaderTask(private val scheduler: Scheduler, completion: Continuation<*>?) : SuspendFunction {
    // Suspends nothing: it returns the scheduler it was given, so awaiting it finishes at once.
    override fun invoke(scope: Any?, continuation: Any?): Any? = start(continuation) { scheduler }
}

/** Reads the app's preferences file, the one the container hands out. */
class PrefsLoaderTask(private val context: Context, completion: Continuation<*>?) : SuspendFunction {
    /**
     * Same file as the platform's default preferences: e.g. package app.example reads
     * app.example_preferences.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = start(continuation) {
        // The file is read in the background; asking for its contents waits until it is.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).also { it.all }
    }
}

/** Once the preferences are read, takes a copy of the stored settings. */
class CombinedLoaderTask(
    private val context: Context,
    private val preferences: Deferred<*>,
    completion: Continuation<*>?,
) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = start(continuation) {
        // Suspends until the preferences are read; the HashMap copy keeps later edits out of the
        // settings.
        HashMap((preferences.await() as SharedPreferences).all)
    }
}

/** Waits for everything the start loads and puts it together. */
class InitialStateTask(private val initializer: AppInitializer, completion: Continuation<*>?) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = start(continuation) {
        val loads = initializer.repository
        // await rethrows a failed load's error, so StartupData is only built once all four loads
        // succeed.
        StartupData(
            loads.scheduler.await() as Scheduler,
            loads.preferences.await() as SharedPreferences,
            loads.database.await() as DatabaseHolder,
            loads.settings.await() as Map<*, *>,
        )
    }
}

/** The setup of a regular start. */
class SetupTask(private val component: SetupComponent, completion: Continuation<*>?) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = start(continuation) {
        // Sets the flag only; no other setup happens in this block.
        component.setUp = true
        Unit
    }
}

/** The weekly maintenance: a full checkpoint of the database's log, then the time it ran. */
class MaintenanceTask(private val initializer: AppInitializer, completion: Continuation<*>?) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = start(continuation) {
        val loads = initializer.repository
        // The time is saved only after the checkpoint returns, so one that throws leaves the last
        // time unchanged.
        WalCheckpoint((loads.database.await() as DatabaseHolder).database).checkpoint()
        (loads.preferences.await() as SharedPreferences).edit()
            .putLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", System.currentTimeMillis()).apply()
        // apply changes the in-memory value at once and writes the file in the background.
        Unit
    }
}

/** Brings the app categories up to date and keeps how that went. */
class CategorizationTask(private val repository: CategorizationRepository, completion: Continuation<*>?) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = start(continuation) {
        // If the download throws, result keeps its previous value.
        repository.result = repository.categorizer.downloadCategories(CATEGORIES_URL)
        Unit
    }

    companion object {
        /** Where the categories come from, as the progress message names it. */
        const val CATEGORIES_URL = "https://categories.app.example/"
    }
}
