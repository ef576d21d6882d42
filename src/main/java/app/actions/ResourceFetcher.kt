/*
 * Passes every argument unchanged to ImageLoader.loadResource and returns whatever that call
 * returns.
 */
package app.actions

import android.content.Context

suspend fun fetchResource(
    context: Context,
    key: String,
    loader: ResourceLoader,
    label: String,
    suspension: SuspendFunction
): Any? {
    return ImageLoader.loadResource(context, key, loader, label, suspension)
}
