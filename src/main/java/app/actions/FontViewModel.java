package app.actions;

/**
 * The font settings. It declares no members.
 */
public interface FontViewModel {
}
