package app.actions;

/**
 * The icons of the launcher's items.
 */
public final class IconRepository {
}
