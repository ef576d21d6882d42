package app.actions;

/**
 * The runtime permissions, as others find them in the container. It declares no members.
 */
public interface RuntimePermissions {
}
