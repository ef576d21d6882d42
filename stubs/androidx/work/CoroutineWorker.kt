// Stand-in for androidx.work (WorkManager): the worker types a job is written against, so that a
// job's doWork can be created and run directly; there is no scheduler.
package androidx.work

import android.content.Context

/** What the worker is given to run with. */
class WorkerParameters

/** A unit of background work. */
abstract class ListenableWorker(val applicationContext: Context, val parameters: WorkerParameters) {
    /** How a run of the work ended. */
    sealed class Result {
        /**
         * Unlike WorkManager, there is no retry result.
         */
        class Success : Result()
        class Failure : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun failure(): Result = Failure()
        }
    }
}

/** A worker whose work is a suspend function. */
abstract class CoroutineWorker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    abstract suspend fun doWork(): Result
}
