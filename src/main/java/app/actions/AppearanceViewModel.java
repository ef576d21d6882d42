package app.actions;

/**
 * The appearance settings screen's state.
 */
public final class AppearanceViewModel {
}
