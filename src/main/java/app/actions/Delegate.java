package app.actions;

/**
 * What a kind-2 TaggedDispatcher acts for. It declares no members.
 */
public interface Delegate {
}
