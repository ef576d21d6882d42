package app.actions;

/**
 * Companion of ThemePickerSnapHelper; it holds no state.
 */
public final class SnapHelperCompanion {
}
