package app.actions;

/**
 * Chooses the page the home screen opens on.
 */
public interface HomeSelector {
}
