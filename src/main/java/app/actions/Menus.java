package app.actions;

import android.content.SharedPreferences;

/**
 * The long-press menus of the home screen.
 */
public final class Menus {
    public final SharedPreferences sharedPreferences;
    public final Drawer drawer;
    public final Device device;
    public final Resources2 resources2;
    public final Sound sound;
    public final Environment environment;
    public final Rotation rotation;

    /**
     * Every dependency is kept as given; none is checked for null here.
     */
    public Menus(SharedPreferences sharedPreferences, Drawer drawer, Device device, Resources2 resources2, Sound sound, Environment environment, Rotation rotation) {
        this.sharedPreferences = sharedPreferences;
        this.drawer = drawer;
        this.device = device;
        this.resources2 = resources2;
        this.sound = sound;
        this.environment = environment;
        this.rotation = rotation;
    }
}
