package app.actions;

/**
 * How a context component is set up. It declares no members.
 */
public final class ComponentConfig {
}
