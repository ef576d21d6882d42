package app.actions;

/**
 * Companion of ServiceBase; it holds no state.
 */
public final class ServiceBaseCompanion {
}
