package app.actions;

/**
 * Holds no state and declares no members.
 */
public final class GestureConfigCompanion {
}
