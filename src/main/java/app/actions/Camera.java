package app.actions;

/**
 * The camera, as the widgets see it. It declares no members.
 */
public interface Camera {
}
