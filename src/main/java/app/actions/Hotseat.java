package app.actions;

/**
 * The row of favourite apps and the tips shown with it. It declares no members.
 */
public interface Hotseat {
}
