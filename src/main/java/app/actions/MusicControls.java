package app.actions;

/**
 * The music controls, as others find it in the container. It declares no members.
 */
public interface MusicControls {
}
