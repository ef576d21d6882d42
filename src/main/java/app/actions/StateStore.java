package app.actions;

/**
 * The value of a kind-1 BaseTimeline.
 */
public final class StateStore {
}
