package app.actions;

/**
 * What the item store's coroutines share; the store keeps one and reads none of it.
 */
public final class CoroutineHelperState {
}
