package app.actions;

/**
 * An installed icon pack that the user can apply.
 */
public final class FileQuestion {
}
