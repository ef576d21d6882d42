package app.actions;

/**
 * The reading section, as others find it in the container. It declares no members.
 */
public interface ReadingSection {
}
