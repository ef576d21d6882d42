package app.actions;

/**
 * The time source, as others find it in the container. It declares no members.
 */
public interface TimeSource {
}
