package app.actions;

/**
 * Plays through a timeline; time is where it is, in ms.
 */
public final class TimelineController {
    /**
     * Position in ms; TimelineManager.sync copies it as it stands.
     */
    public long time;
}
