package app.actions;

/**
 * A wallpaper being applied: whether its location dialog is open, and the location picked there
 * (1 the home screen, 2 the lock screen).
 */
public final class ItemDecoration {
    public boolean active;
    public int location;
}
