package app.actions;

/**
 * The picked storage location, as the gallery sees it. It declares no members.
 */
public interface Gallery {
}
