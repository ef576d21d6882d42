package app.actions;

/**
 * The icon settings as the flashlight action exposes them. It declares no members.
 */
public interface IconViewModel {
}
