package app.actions;

/**
 * The voice assistant section.
 */
public final class VoiceQuestion {
}
