package app.actions;

/**
 * The games section, as others find it in the container. It declares no members.
 */
public interface GamesSection {
}
