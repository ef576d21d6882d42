package app.actions;

/**
 * Plays audio; its dispatcher tells listeners what happens to it.
 */
public final class AudioTrackRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioTrackRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
