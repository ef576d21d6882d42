package app.actions;

/**
 * The user's profile.
 */
public final class Profile {
}
