package app.actions;

/**
 * Where the user adds an account. It declares no members.
 */
public interface AccountScreen {
}
