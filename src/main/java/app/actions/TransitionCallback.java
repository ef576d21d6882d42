package app.actions;

/**
 * What a transition reports its end to. It declares no members.
 */
public interface TransitionCallback {
}
