package app.actions;

import java.util.List;

/**
 * A new playlist for the internal player, with the window and position to start at.
 */
public final class SourceListUpdate {
    public final List holders;
    public final ShuffleOrder shuffleOrder;
    /**
     * Where playback starts in the new list; positionUs is in microseconds.
     */
    public final int windowIndex;
    public final long positionUs;

    public SourceListUpdate(List holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
