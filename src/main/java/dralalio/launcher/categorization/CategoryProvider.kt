package dralalio.launcher.categorization

import app.actions.Availability

/** Where the app categories come from: whether they are at hand, and how to get them. */
interface CategoryProvider {
    /**
     * Whether categories can be used now, or need getCategories first.
     */
    fun isCacheFresh(): Availability

    suspend fun getCategories(): Result<Map<String, Int>>
}
