package app.actions;

/**
 * The launcher's items, put together from wallpaper, widgets, badges, icons and alarms.
 */
public final class LauncherRepository {
    public final Wallpaper wallpaper;
    public final Widgets widgets;
    public final Badges badges;
    public final Icons icons;
    public final Badge badge;
    public final Alarms alarms;

    /**
     * Each part is kept as given; none is checked, so a null is kept too.
     */
    public LauncherRepository(Wallpaper wallpaper, Widgets widgets, Badges badges, Icons icons, Badge badge, Alarms alarms) {
        this.wallpaper = wallpaper;
        this.widgets = widgets;
        this.badges = badges;
        this.icons = icons;
        this.badge = badge;
        this.alarms = alarms;
    }
}
