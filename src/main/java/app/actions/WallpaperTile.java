/*
 * A list tile for one wallpaper, keyed by its WallpaperInfo id and inflated from the wallpaper
 * tile layout.
 */
package app.actions;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import kotlin.jvm.internal.Intrinsics;

public class WallpaperTile extends BaseTile {

    public final WallpaperInfo wallpaperInfo;

    public WallpaperTile(WallpaperInfo wallpaperInfo, TileListener listener) {
        // The wallpaper id becomes the base tile's identity. wallpaperInfo must be non-null
        // because its id is read here.
        super(wallpaperInfo.id, listener);
        this.wallpaperInfo = wallpaperInfo;
    }

    @Override
    public boolean matches(Object item) {
        // The cast to TileItem throws for any other type; null passes the cast and yields false.
        return isSameItem((TileItem) item);
    }

    @Override
    public boolean isSameItem(TileItem item) {
        // Two tiles match only when both are WallpaperTiles whose WallpaperInfo values are equal,
        // compared null-safely by Intrinsics.areEqual.
        return item instanceof WallpaperTile &&
                Intrinsics.areEqual(wallpaperInfo, ((WallpaperTile) item).wallpaperInfo);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wallpaper_collection_wallpaper_tile;
    }
}
