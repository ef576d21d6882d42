package app.actions;

import android.view.WindowInsets;

/**
 * The window insets that an InsetsListener receives and passes on.
 */
public final class InsetsCompat {
    public final WindowInsets insets;

    /**
     * Keeps the insets as given; nothing here adjusts them.
     */
    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }
}
