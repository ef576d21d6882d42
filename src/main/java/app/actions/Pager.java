package app.actions;

import dralalio.launcher.theming.ThemeHost;

/**
 * The home screen pager; it hosts the theme.
 */
public final class Pager extends ThemeHost {
}
