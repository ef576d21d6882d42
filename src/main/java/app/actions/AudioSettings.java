package app.actions;

/**
 * The audio attributes of a sound the launcher plays; DelegatingHandler builds the platform's
 * attributes for it.
 */
public final class AudioSettings {
}
