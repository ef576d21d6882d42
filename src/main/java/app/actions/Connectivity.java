package app.actions;

/**
 * The network connection, as others find it in the container. It declares no members.
 */
public interface Connectivity {
}
