package app.actions;

/**
 * One colour of a palette.
 */
public final class ThemeColor {
    /**
     * A packed ARGB int; ThemePalette fills it from Color.HSVToColor.
     */
    public final int color;

    public ThemeColor(int color) {
        this.color = color;
    }
}
