package app.actions;

/**
 * Base of the app's components; it declares no members.
 */
public abstract class AbstractComponent {
}
