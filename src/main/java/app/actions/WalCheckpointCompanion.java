package app.actions;

/**
 * Companion of WalCheckpoint; it holds no state.
 */
public final class WalCheckpointCompanion {
}
