package app.actions;

/**
 * Haptic feedback, as the permissions see it. It declares no members.
 */
public interface Haptics {
}
