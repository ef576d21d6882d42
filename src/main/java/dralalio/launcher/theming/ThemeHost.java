package dralalio.launcher.theming;

import app.actions.ThemeState;

/**
 * What hosts the theme: its state, whose listeners hear of each theme change.
 */
public class ThemeHost {
    /**
     * One state per host, created with it and never replaced.
     */
    public final ThemeState themeState = new ThemeState();
}
