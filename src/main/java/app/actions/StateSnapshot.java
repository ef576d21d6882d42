package app.actions;

/**
 * The state of an Observable at one time.
 */
public final class StateSnapshot {
}
