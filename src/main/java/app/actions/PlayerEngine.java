package app.actions;

import android.graphics.Rect;
import android.os.Looper;
import android.util.Pair;

import androidx.media3.exoplayer.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * A player of a playlist of DASH media (timeline kind 7). It is used on the thread of its looper;
 * its internal player works on the playback looper. The view and inset hooks of a timeline are not
 * a player's and throw.
 */
public final class PlayerEngine extends BaseTimeline {
    public final Looper looper;
    public final DashMediaSource.Factory sourceFactory;
    public final boolean lazyPreparation;
    public final InternalPlayer internalPlayer;
    /** The playlist as the app thread sees it, as HolderSnapshots. */
    public final ArrayList snapshots = new ArrayList();
    /**
     * Starts empty. reset keeps this Random when it makes a new order, so the shuffle source
     * outlives resets.
     */
    public ShuffleOrder shuffleOrder = new ShuffleOrder(new int[0], new Random());
    public PlaybackInfo playbackInfo;
    /** Operations sent to the internal player and not acknowledged yet. */
    public int pendingAcks;

    public PlayerEngine(Looper looper, Looper playbackLooper, DashMediaSource.Factory sourceFactory,
            boolean lazyPreparation) {
        // Kind 7 is the number this timeline reports to BaseTimeline.
        super(7);
        this.looper = looper;
        this.sourceFactory = sourceFactory;
        this.lazyPreparation = lazyPreparation;
        this.internalPlayer = new InternalPlayer(this, playbackLooper);
        // Runs after internalPlayer is built and leaves an empty playlist in state 1, so
        // playbackInfo is never null once the constructor returns.
        reset();
    }

    /** Throws unless called on the player's thread. */
    public void verifyThread() {
        // On a thread without a looper, myLooper() returns null, which also fails this identity
        // check.
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** The window of the info's period; -1 when its timeline has none. */
    public int getWindowIndex(PlaybackInfo info) {
        // Compares uids with equals. An empty timeline has no uids, so its NULL_TAG period gives
        // -1.
        return Arrays.asList(info.timeline.uids).indexOf(info.periodId.periodUid);
    }

    public long getPositionUs(PlaybackInfo info) {
        return info.positionUs;
    }

    /**
     * The period key of a window and the position in it in us, as a Pair; MediaUtil.TIME_UNSET
     * starts at the window's beginning. An empty timeline gives Markers.NULL_TAG.
     */
    public Pair resolvePosition(PlaylistTimeline timeline, int windowIndex, long positionMs) {
        // Only -1 maps to NULL_TAG. Any other index outside the uids array throws
        // ArrayIndexOutOfBoundsException.
        Object uid = windowIndex == -1 ? Markers.NULL_TAG : timeline.uids[windowIndex];
        // TIME_UNSET becomes 0 us, the window's start. Any other position is converted from ms to
        // us.
        return new Pair(uid, positionMs == MediaUtil.TIME_UNSET ? 0L : MediaUtil.msToUs(positionMs));
    }

    /** info moved onto timeline at a position from resolvePosition. */
    public PlaybackInfo maskTimeline(PlaybackInfo info, PlaylistTimeline timeline, Pair position) {
        // position.second must be a Long, as resolvePosition gives. The playback state is carried
        // over unchanged.
        return new PlaybackInfo(timeline, new Target(position.first), (Long) position.second, info.playbackState);
    }

    public static PlaybackInfo withState(PlaybackInfo info, int playbackState) {
        return new PlaybackInfo(info.timeline, info.periodId, info.positionUs, playbackState);
    }

    /**
     * Makes info the one the app thread sees. The other arguments tell what changed: the reason
     * the timeline changed, whether and why the period changed, the position then and the window
     * played before.
     */
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean periodChanged,
            int discontinuityReason, long discontinuityPositionUs, int oldWindowIndex) {
        this.playbackInfo = info;
    }

    /** Empties the playlist and goes idle. */
    @Override
    public void reset() {
        snapshots.clear();
        // A new empty order that reuses the old Random.
        shuffleOrder = new ShuffleOrder(new int[0], shuffleOrder.random);
        // Built from the just-cleared snapshots, so the timeline has no windows. State 1 is the
        // idle state that reset's doc names.
        playbackInfo = new PlaybackInfo(new PlaylistTimeline(snapshots, shuffleOrder), new Target(Markers.NULL_TAG), 0, 1);
    }

    /** The number of playlist entries. */
    @Override
    public int getCount() {
        return snapshots.size();
    }

    /** 0: the playlist plays once. */
    @Override
    public int getRepeatMode() {
        return 0;
    }

    @Override
    public void refreshState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispatchEvent(Event event) {
        throw new UnsupportedOperationException();
    }

    @Override
    public InsetsCompat combine(InsetsCompat insets, List items) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Rect getBounds(int index, Rect rect) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Rect findNextFocus(BaseTimeline timeline, Rect rect) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException();
    }
}
