package app.actions;

/**
 * Hears the font chosen for the clock, and whether it is a custom one.
 */
public interface FontListener {
    /**
     * id names the chosen font, and isCustom marks it as a custom one.
     */
    void onFontSelected(int id, boolean isCustom);
}
