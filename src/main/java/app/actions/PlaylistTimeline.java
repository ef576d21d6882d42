package app.actions;

import java.util.List;

/**
 * The windows of a playlist, one per entry, with their keys and durations.
 */
public final class PlaylistTimeline implements Timeline {
    public final int windowCount;
    public final Object[] uids;
    public final long[] durationsUs;
    public final ShuffleOrder shuffleOrder;

    public PlaylistTimeline(List snapshots, ShuffleOrder shuffleOrder) {
        // Keys and durations are copied into arrays once, so later changes to the list or a source
        // do not reach this timeline.
        this.windowCount = snapshots.size();
        this.uids = new Object[windowCount];
        this.durationsUs = new long[windowCount];
        for (int i = 0; i < windowCount; i++) {
            // Every entry must be a HolderSnapshot, or this throws ClassCastException.
            HolderSnapshot snapshot = (HolderSnapshot) snapshots.get(i);
            uids[i] = snapshot.uid;
            durationsUs[i] = snapshot.source.getDurationUs();
        }
        this.shuffleOrder = shuffleOrder;
    }

    @Override
    public boolean isEmpty() {
        return windowCount == 0;
    }

    /** The window played first, in shuffled order or not; -1 when there is none. */
    public int getFirstWindowIndex(boolean shuffled) {
        // The shuffled case needs shuffleOrder.shuffled to be non-empty whenever windows exist.
        return isEmpty() ? -1 : shuffled ? shuffleOrder.shuffled[0] : 0;
    }
}
