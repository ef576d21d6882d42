package app.actions;

/**
 * Marker for binder types that follow an interface contract; it declares no members.
 */
public interface BinderContract {
}
