package app.actions;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the theme screens: the address of the theme server (the launcher.server setting),
 * and the id of the pack applied, null for the default theme.
 */
public final class DefaultViewModel {
    public String server = server();
    public String applied;

    public static String server() {
        return System.getProperty("launcher.server", "http://127.0.0.1:8390");
    }

    /**
     * The server's theme packs; it blocks while it asks.
     */
    public final List<Pack> packs() {
        ArrayList<Pack> packs = new ArrayList<>();
        for (JsonElement element : ImageLoader.list(Uri.parse(this.server + "/themes"))) {
            JsonObject pack = element.getAsJsonObject();
            packs.add(new Pack(pack.get("id").getAsString(), pack.get("name").getAsString(), pack.has("code") ? pack.get("code").getAsInt() : 0));
        }
        return packs;
    }

    /**
     * Reads the server's address again.
     */
    public final void reload() {
        this.server = server();
    }

    /**
     * Goes back to the default theme.
     */
    public final void reset() {
        this.applied = null;
    }
}
