package app.actions;

/**
 * The microphone section.
 */
public final class MicrophoneQuestion {
}
