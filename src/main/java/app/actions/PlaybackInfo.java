package app.actions;

/**
 * What a player plays: its timeline, the period and position in it, and its state (1 idle,
 * 2 buffering, 3 ready, 4 ended).
 */
public final class PlaybackInfo {
    public final PlaylistTimeline timeline;
    public final Target periodId;
    public final long positionUs;
    /**
     * One of 1 to 4, as the class comment lists; nothing here checks it.
     */
    public final int playbackState;

    public PlaybackInfo(PlaylistTimeline timeline, Target periodId, long positionUs, int playbackState) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.playbackState = playbackState;
    }
}
