/*
 * Passes the URI to the given image loader.
 */
package app.actions

import android.net.Uri

suspend fun loadUri(loader: ImageLoader, uri: Uri) {
    loader.load(uri)
}
