package app.actions

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Resolves the media icon bitmap (loading it when none is given) and hands it to the target's drawable.
internal class MediaIconLoader(
    private val bitmap: Bitmap?,
    private val request: IconRequest,
    private val target: ImageTarget,
    private val fillArea: Boolean,
    private val useRoundCorners: Boolean
) {

    suspend fun load(scope: CoroutineScope) {
        var bitmap: Bitmap? = this.bitmap
        // A null bitmap triggers a load, trying the description's own icon before an IO-dispatched
        // load sized to the view width.
        if (bitmap == null) {
            val context: Context = target.context
            val view: ImageView = target.view
            val width = view.width
            val icon: Bitmap? = request.description?.iconBitmap
                ?: withContext(
                    Dispatchers.IO,
                    IconBitmapBlock(request, context, width),
                )
            bitmap = icon
            // The loaded result is stored on the request, even when null.
            request.loadedBitmap = bitmap
        }
        val decoded = bitmap

        // Nothing is applied once the scope is no longer active, so a cancelled load never touches
        // the view.
        if (scope.isActive) {
            val rounded = target.view.drawable as RoundedDrawable
            // Key for the drawable: the media id, else the media URI (when supported), else the icon URI.
            val description = request.description
            // A null description gives a null key.
            val key: Comparable<*>? = if (description != null) {
                val mediaId = description.mediaId
                when {
                    mediaId != null -> mediaId
                    // When the media URI is absent, the icon URI is used.
                    MediaUriFlags.mediaUriSupported -> description.mediaUri ?: description.iconUri
                    else -> description.iconUri
                }
            } else null
            rounded.setImageBitmap(decoded, key, fillArea, useRoundCorners)
        }
    }
}
