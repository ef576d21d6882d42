package app.actions;

/**
 * The app drawer.
 */
public final class Drawer {
}
