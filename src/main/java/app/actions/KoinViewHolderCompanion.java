package app.actions;

/**
 * Holds no state or methods of its own.
 */
public final class KoinViewHolderCompanion {
}
