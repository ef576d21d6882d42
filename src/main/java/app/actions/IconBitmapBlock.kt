package app.actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope

/** Loads the icon of a request's media description from its URI, scaled down towards width pixels. */
internal class IconBitmapBlock(
    private val request: IconRequest,
    private val context: Context,
    private val width: Int,
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // No description or no icon URI gives null before the resolver is touched.
        val uri = request.description?.iconUri ?: return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The first pass reads only the size into options; the stream is opened again below
        // because a decoded stream is used up.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        options.inJustDecodeBounds = false
        // Whole ratio of icon width to wanted width, at least 1: a 500 px icon for 120 px gives 4.
        // A width of 0 or less counts as 1.
        options.inSampleSize = maxOf(1, options.outWidth / maxOf(1, width))
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }
}
