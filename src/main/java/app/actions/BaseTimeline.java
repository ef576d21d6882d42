/*
 * One class serves several roles, chosen by the constructor used: type 1 starts with a StateStore,
 * type 6 wraps a non-null ExecutorHolder, and the other constructors take any type and value. Each
 * concrete method casts value to the shape it expects (a List, a ViewStateChange or an
 * ExecutorHolder), so calling one on the wrong kind of instance throws ClassCastException.
 * setMediaItems casts this to PlayerEngine and replaces the player's whole playlist with one DASH
 * source, posting the change to the internal player and then publishing masked playback info. Five
 * getters throw NullPointerException on every call.
 */
package app.actions;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.exoplayer.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;

public abstract class BaseTimeline implements Timeline, Observable {
    /**
     * Kind tag set once at construction; toString formats only type 0 differently.
     */
    public final int type;
    /**
     * Untyped payload whose real class depends on the constructor and on which methods the
     * instance is used with.
     */
    public Object value;

    public BaseTimeline() {
        type = 1;
        value = new StateStore();
    }

    public BaseTimeline(ExecutorHolder holder) {
        type = 6;
        Checks.checkNotNull(holder);
        value = holder;
    }

    public BaseTimeline(int type) {
        this.type = type;
    }

    public BaseTimeline(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public abstract void refreshState();

    public abstract void dispatchEvent(Event event);

    public abstract InsetsCompat combine(InsetsCompat insets, List items);

    public abstract int getRepeatMode();

    public abstract void reset();

    public abstract Rect getBounds(int index, Rect rect);

    public abstract Rect findNextFocus(BaseTimeline timeline, Rect rect);

    public abstract int getCount();

    public abstract String getName();

    @Override
    public List getValues() {
        // Unchecked cast; works only when value holds a List.
        return (List) value;
    }

    // Compares the view's current state with the requested final state
    public boolean isVisible() {
        // currentState codes: 0 when there is no view, 2 when the view is VISIBLE with non-zero
        // alpha, 3 when GONE, and 4 when INVISIBLE or when VISIBLE but fully transparent.
        ViewStateChange state = (ViewStateChange) value;
        View view = state.target.view;
        int currentState;
        if (view != null) {
            float alpha = view.getAlpha();
            currentState = 4;
            if (alpha != 0.0F || view.getVisibility() != View.VISIBLE) {
                int visibility = view.getVisibility();
                if (visibility != View.VISIBLE) {
                    if (visibility != View.INVISIBLE) {
                        if (visibility != View.GONE) {
                            throw new IllegalArgumentException(Texts.concat("Unknown visibility ",
                                    visibility));
                        }
                        currentState = 3;
                    }
                } else {
                    currentState = 2;
                }
            }
        } else {
            currentState = 0;
        }
        int finalState = state.finalState;

        // Two states other than 2 count as matching, so only the visible-and-opaque state must
        // match exactly. Example: INVISIBLE view gives 4 and a final state of 3 returns true,
        // while a visible opaque view gives 2 and a final state of 4 returns false.
        return currentState == finalState || (currentState != 2 && finalState != 2);
    }

    public AppLaunchQuestion adapt(AppLaunchQuestion appLaunchQuestion) {
        return appLaunchQuestion;
    }

    @Override
    public boolean isEmpty() {
        List list = (List) value;
        // A single keyframe that reports isStatic also counts as empty, so a list of one static
        // frame returns true while two frames return false.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    public void release() {
        // Casts the holder's executor to ExecutorService and runs ExecutorHolder.verify on it
        // before shutdown, which stops new tasks without waiting for queued ones.
        ExecutorService executor = (ExecutorService) ((ExecutorHolder) value).executor;
        ExecutorHolder.verify(executor);
        executor.shutdown();
    }

    /**
     * This getter and the four after it throw NullPointerException on every call, so none of them
     * returns a value here.
     */
    @Override
    public Context getContext() {
        throw new NullPointerException();
    }

    @Override
    public TaskExecutor getLoopMode() {
        throw new NullPointerException();
    }

    @Override
    public Session getSession() {
        throw new NullPointerException();
    }

    @Override
    public ErrorPolicy getMediaSource() {
        throw new NullPointerException();
    }

    @Override
    public StateSnapshot getState() {
        throw new NullPointerException();
    }

    public void setMediaItems(MediaEntry mediaEntry) {
        // A one-element list, so the loop below builds exactly one source.
        ImmutableList items = ImmutableList.of(mediaEntry);

        // Requires this to be a PlayerEngine; any other subclass throws ClassCastException here.
        PlayerEngine player = (PlayerEngine) this;
        player.verifyThread();
        ArrayList sources = new ArrayList<>();
        for (int i = 0; i < items.size; i++) {
            MediaEntry item = (MediaEntry) items.get(i);
            DashMediaSource.Factory factory = player.sourceFactory;
            // getClass on a null reference throws NullPointerException, so this and the similar
            // calls below make a missing factory, config or DRM provider fail early.
            factory.getClass();
            item.config.getClass();
            ManifestParser manifestParser = new ManifestParser();
            List streamKeys = item.config.streamKeys;
            // With stream keys present the manifest parser is wrapped in a FilteringParser; with
            // none the plain parser is used.
            Parser parser = !streamKeys.isEmpty() ? new FilteringParser(12, manifestParser, streamKeys) : manifestParser;
            DataSourceFactory dataSourceFactory = factory.manifestDataSourceFactory;
            ChunkSourceFactory chunkSourceFactory = factory.chunkSourceFactory;
            LoaderFactory loaderFactory = factory.compositeSequenceableLoaderFactory;
            factory.drmSessionManagerProvider.getClass();
            item.config.getClass();
            item.config.getClass();
            ErrorPolicy errorPolicy = factory.loadErrorHandlingPolicy;
            long fallbackOffset = factory.fallbackTargetLiveOffsetMs;
            long minStartPosition = factory.minLiveStartPositionUs;
            // Each source copies the factory's data source, chunk source, loader and error-policy
            // settings plus its two live-offset limits.
            sources.add(new DashSource(item, dataSourceFactory, parser, chunkSourceFactory, loaderFactory, errorPolicy,
                    fallbackOffset, minStartPosition));
        }
        player.verifyThread();
        player.getWindowIndex(player.playbackInfo);
        player.verifyThread();
        MediaUtil.usToMs(player.getPositionUs(player.playbackInfo));
        player.pendingAcks++;
        ArrayList snapshots = player.snapshots;
        if (!snapshots.isEmpty()) {
            int size = snapshots.size();
            // Removing from the end avoids shifting the later elements on every removal;
            // afterwards snapshots is empty.
            for (int i = size - 1; i >= 0; i--) {
                snapshots.remove(i);
            }
            // Drop the removed entries from the shuffle order and shift the remaining indices
            ShuffleOrder shuffleOrder = player.shuffleOrder;
            int[] shuffled = shuffleOrder.shuffled;
            // Each shuffled entry in the range 0 to size minus 1 is dropped and every other
            // non-negative entry is shifted down by size; negative entries are copied unchanged.
            // Example: shuffled [2,0,3,1] with size 2 gives [0,1].
            int[] remaining = new int[shuffled.length - size];
            int removed = 0;
            for (int i = 0; i < shuffled.length; i++) {
                int entry = shuffled[i];
                if (entry >= 0 && entry < size) {
                    removed++;
                } else {
                    int target = i - removed;
                    if (entry >= 0) {
                        entry -= size;
                    }
                    remaining[target] = entry;
                }
            }
            // Seeding the new Random from the old one keeps later shuffles reproducible from the
            // first seed.
            long nextLong = shuffleOrder.random.nextLong();
            Random random = new Random(nextLong);
            player.shuffleOrder = new ShuffleOrder(remaining, random);
        }
        ArrayList holders = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            PlayableSource source = (PlayableSource) sources.get(i);
            boolean lazyPreparation = player.lazyPreparation;
            SourceHolder holder = new SourceHolder(source, lazyPreparation);
            holders.add(holder);
            Object uid = holder.uid;
            MaskedSource maskedSource = holder.source;
            // Each new holder gets a snapshot at the same index, so snapshots and holders stay in
            // step.
            snapshots.add(i, new HolderSnapshot(uid, maskedSource));
        }
        player.shuffleOrder = player.shuffleOrder.withInserted(holders.size());
        ShuffleOrder currentOrder = player.shuffleOrder;
        // Built after the shuffle order is updated so the timeline reflects the new holders.
        PlaylistTimeline timeline = new PlaylistTimeline(snapshots, currentOrder);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!empty && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        int windowIndex = timeline.getFirstWindowIndex(false);
        PlaybackInfo maskedInfo = player.maskTimeline(player.playbackInfo, timeline,
                player.resolvePosition(timeline, windowIndex, MediaUtil.TIME_UNSET));
        int playbackState = maskedInfo.playbackState;
        // Leaves state 1 untouched and leaves the state alone when no start window exists;
        // otherwise it becomes 2 when the index falls inside a non-empty timeline and 4 when not.
        // Example: state 3, window 0 of 1 gives 2.
        if (windowIndex != -1 && playbackState != 1) {
            if (!timeline.isEmpty() && windowIndex < windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        PlaybackInfo updatedInfo = PlayerEngine.withState(maskedInfo, playbackState);
        long startPositionUs = MediaUtil.msToUs(MediaUtil.TIME_UNSET);
        ShuffleOrder currentShuffleOrder = player.shuffleOrder;

        // The internal player receives message 17 with the holders, shuffle order and start window
        // before the public playback info changes below.
        player.internalPlayer.handler.obtainMessage(17,
                new SourceListUpdate(holders, currentShuffleOrder, windowIndex, startPositionUs)).sendToTarget();
        // The third argument is true only when the period uid changed and the previous timeline
        // was not empty.
        player.updatePlaybackInfo(updatedInfo, 0,
                !player.playbackInfo.periodId.periodUid.equals(updatedInfo.periodId.periodUid)
                && !player.playbackInfo.timeline.isEmpty(), 4,
                player.getPositionUs(updatedInfo), -1);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // Type 0 yields "values=[...]" from the list, or an empty string when the list is
                // empty.
                StringBuilder builder = new StringBuilder();
                List list = (List) value;
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
