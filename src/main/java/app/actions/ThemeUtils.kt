package app.actions

import android.net.Uri

/** Theme pack loads. */
object ThemeUtils {
    /**
     * Fetches the pack's image from the theme server into holder; a server that can't be reached
     * raises ServerUnreachableException, an error status HttpException.
     */
    suspend fun ensurePackLoaded(pack: Pack, holder: ThemeErrorViews, params: ThemeParams) {
        val uri = Uri.parse(params.themeRepository.server + "/themes/" + pack.id + ".png")
        // The image is set only once decoding returns; a failure leaves the earlier image.
        holder.image = ImageLoader.decode(LoadRequest(holder.context, uri))
    }
}
