package app.actions;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers of the launcher's server.
 */
public final class Wallpapers {
    /**
     * The server's wallpapers; it blocks while it asks.
     */
    public final List<WallpaperInfo> list() {
        String server = DefaultViewModel.server();
        ArrayList<WallpaperInfo> wallpapers = new ArrayList<>();
        // This blocks while the server answers, so keep it off the main thread.
        for (JsonElement element : ImageLoader.list(Uri.parse(server + "/wallpapers"))) {
            JsonObject wallpaper = element.getAsJsonObject();
            // A missing id or name makes get return null and the read throw, which fails the whole
            // list.
            String id = wallpaper.get("id").getAsString();
            // The image address comes from the id: id "a1" gives server + "/wallpapers/a1.png".
            wallpapers.add(new WallpaperInfo(id, wallpaper.get("name").getAsString(), Uri.parse(server + "/wallpapers/" + id + ".png")));
        }
        return wallpapers;
    }
}
