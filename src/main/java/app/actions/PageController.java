package app.actions;

/**
 * The page controller, as others find it in the container. It declares no members.
 */
public interface PageController {
}
