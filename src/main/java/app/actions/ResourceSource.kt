package app.actions

import android.content.Context

/** A string resource of the app, loaded as a result that holds the failure if it is missing. */
class ResourceSource(private val context: Context, private val id: Int) {
    /**
     * A missing id gives a failure and not a thrown exception, so the caller must check the
     * result.
     */
    fun load(): Result<String> = runCatching { context.getString(id) }
}
