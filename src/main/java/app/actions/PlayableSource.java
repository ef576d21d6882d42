package app.actions;

/**
 * A source of media that a player plays.
 */
public interface PlayableSource {
    long getDurationUs();
}
