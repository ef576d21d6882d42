package app.actions;

/**
 * The time source, as the user profile sees it. It declares no members.
 */
public interface ProfileToken {
}
