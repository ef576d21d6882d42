package app.actions;

/**
 * The haptics settings of the themes screen. It declares no members.
 */
public final class HapticsViewModel {
}
