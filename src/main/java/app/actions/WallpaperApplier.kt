/*
 * Loads the request's wallpaper through ImageLoader with the host view's context and hands the
 * result to a WallpaperCallback bound to host.
 */
package app.actions

suspend fun applyWallpaper(
    host: WallpaperApplyState,
    request: WallpaperRequest
) {
    val context = host.view.getContext()
    val info = request.wallpaper

    ImageLoader.load(
        context,
        info,
        1,
        null,
        null,
        WallpaperCallback(0, host)
    )
}
