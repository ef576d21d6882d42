package app.actions;

/**
 * Intents the launcher sends and receives.
 */
public final class Intent2 {
}
