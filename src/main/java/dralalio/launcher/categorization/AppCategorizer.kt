/*
 * Downloads app categories on a background scope unless the cache is already fresh, and maps the
 * outcome to a DownloadResult. A progress message is shown only if the download takes longer than
 * TIMEOUT. The delayed job and any shown message are cleared both when the download completes and
 * when it is cancelled. A failed download shows a toast and is reported.
 */
package dralalio.launcher.categorization

import android.content.Context
import android.widget.Toast
import app.actions.Availability
import app.actions.DelayedProgress
import app.actions.DownloadResult
import app.actions.ProgressMessage
import app.actions.SettingsStore
import app.actions.dismissMessage
import app.actions.report
import app.actions.showMessage
import dralalio.launcher.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class AppCategorizer(
    private val settings: SettingsStore,
    private val categoryProvider: CategoryProvider,
    private val context: Context,
) {
    /**
     * Standalone IO scope: the download runs outside the caller's coroutine, so cancelling the
     * caller interrupts deferred.await() rather than the fetch itself.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    suspend fun downloadCategories(url: String): DownloadResult {
        if (categoryProvider.isCacheFresh() == Availability.IMMEDIATELY) {
            return DownloadResult.NO_DOWNLOAD_NEEDED
        }
        val deferred = scope.async { categoryProvider.getCategories() }
        val progress = DelayedProgress(this) { ProgressMessage(context, url, deferred) }
        progress.scope.launch {
            // With TIMEOUT at 1 second, a download that finishes in 0.5 seconds cancels this job
            // before any message is created.
            delay(TIMEOUT)
            val message = progress.createMessage()
            progress.message = message
            showMessage(settings, message)
        }
        val categories = try {
            deferred.await()
        } catch (e: CancellationException) {
            // The delayed message job is cancelled and a shown message dismissed here too.
            progress.scope.cancel()
            progress.message?.let { dismissMessage(settings, it) }
            return DownloadResult.DOWNLOAD_CANCELLED
        }
        // Cancelling stops a job still waiting in delay, so no message appears for a download that
        // has already finished.
        progress.scope.cancel()
        progress.message?.let {
            dismissMessage(progress.owner.settings, it)
            progress.message = null
        }
        // When no exception is thrown, everything went all right
        return categories.exceptionOrNull()?.let { e ->
            // Categorization failed
            val error = e as AppCategoryDatabaseProvider.DatabaseUnavailableException.DatabaseRetrievalException
            Toast.makeText(context, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            report(error)
            DownloadResult.DOWNLOAD_FAILED
        } ?: run {
            DownloadResult.DOWNLOAD_SUCCESSFUL
        }
    }

    companion object {
        val TIMEOUT = 1.seconds
    }
}
