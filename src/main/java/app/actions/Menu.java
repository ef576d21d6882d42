package app.actions;

/**
 * The launcher's menu.
 */
public final class Menu implements Sound {
}
