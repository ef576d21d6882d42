package app.actions;

import android.content.SharedPreferences;

/**
 * The layers of the home screen, drawn over one another.
 */
public final class Layers {
    public final SharedPreferences sharedPreferences;
    public final FontViewModel fontViewModel;
    public final ShortcutRepository shortcutRepository;

    /**
     * Each dependency is kept as passed in; none is checked or copied.
     */
    public Layers(SharedPreferences sharedPreferences, FontViewModel fontViewModel, ShortcutRepository shortcutRepository) {
        this.sharedPreferences = sharedPreferences;
        this.fontViewModel = fontViewModel;
        this.shortcutRepository = shortcutRepository;
    }
}
