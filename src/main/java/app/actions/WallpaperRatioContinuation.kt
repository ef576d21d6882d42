/*
 * Loads a wallpaper at the preview's aspect ratio, and the passed lambda applies the accent and
 * preview.
 */
package app.actions

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperInfo

suspend fun loadWallpaperRatio(collection: WallpaperCollectionActivity, wallpaper: WallpaperInfo): Any? {
    // Width over height, so 1080 by 1920 gives 0.5625; a null previewView throws.
    val ratio = collection.previewView!!.width.toFloat() / collection.previewView!!.height
    return ImageLoader.load(collection, wallpaper, 2, null, ratio, {
        collection.setWallpaperAccent(wallpaper, it)
        collection.loadPreview(collection, wallpaper, it)
    })
}
