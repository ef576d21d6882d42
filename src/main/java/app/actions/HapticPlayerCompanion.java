package app.actions;

/**
 * Companion of HapticPlayer; it holds no state.
 */
public final class HapticPlayerCompanion {
}
