package app.actions;

/**
 * Where a card's button was pressed. It declares no members.
 */
public interface ActionContext {
}
