package dralalio.launcher.categorization

import android.content.Context
import android.content.pm.PackageManager
import app.actions.Availability

/** The apps' categories, kept once read. */
interface CategoryCache {
    val categories: Map<String, Int>
}

/** Holds the ways the category database can be unavailable. */
abstract class AppCategoryDatabaseProvider {
    sealed class DatabaseUnavailableException(cause: Throwable) : Exception(cause) {
        /** Reading the categories failed. */
        class DatabaseRetrievalException(cause: Throwable) : DatabaseUnavailableException(cause)
    }
}

/**
 * The category of each installed app as the apps declare it to the platform; a read is kept for a
 * day.
 */
class CategoryAppSource(private val context: Context) : AppCategoryDatabaseProvider(), CategoryProvider, CategoryCache {
    override var categories: Map<String, Int> = emptyMap()
    /**
     * 0 means the categories have never been read.
     */
    var readAt = 0L

    /**
     * While readAt is 0, this always reports AFTER_DOWNLOAD; a read 25 hours old reports the same.
     */
    override fun isCacheFresh(): Availability =
        if (readAt != 0L && System.currentTimeMillis() - readAt < DAY_MILLIS) Availability.IMMEDIATELY else Availability.AFTER_DOWNLOAD

    override suspend fun getCategories(): Result<Map<String, Int>> = try {
        // A package listed twice keeps the category seen last; apps that declare no category carry
        // the platform's undefined value.
        val read = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .associate { it.packageName to it.category }
        categories = read
        // This is set only after a successful read, so a failed read keeps the earlier categories
        // and their age.
        readAt = System.currentTimeMillis()
        Result.success(read)
    } catch (e: RuntimeException) {
        // Only runtime exceptions become a failed Result; any other throwable reaches the caller.
        Result.failure(DatabaseUnavailableException.DatabaseRetrievalException(e))
    }

    companion object {
        /**
         * 86,400,000 ms, computed as a Long.
         */
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
