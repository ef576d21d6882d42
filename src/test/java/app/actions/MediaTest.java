package app.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;
import android.widget.ImageView;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.dash.DashMediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the application context and a main looper whose posted messages
 * run only when a test idles it.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void timelineWithOneItemReportsOneWindowAndItsDuration() {
        Looper looper = Looper.getMainLooper();
        PlayerEngine player = new PlayerEngine(looper, looper,
                new DashMediaSource.Factory(new DataSourceFactory() { }, new ChunkSourceFactory() { },
                        new LoaderFactory() { }, new ErrorPolicy() { }), false);
        player.setMediaItems(new MediaEntry(new MediaConfig(Collections.emptyList()), 3_000_000L));
        // This call replaces the first list, so the timeline holds one window of 5,000,000 µs (5
        // s), not the 3,000,000 µs item.
        player.setMediaItems(new MediaEntry(new MediaConfig(List.of("video")), 5_000_000L));

        PlaylistTimeline timeline = player.playbackInfo.timeline;
        assertEquals(1, timeline.windowCount);
        assertArrayEquals(new long[] {5_000_000L}, timeline.durationsUs);
        assertEquals(1, player.getCount());
        assertEquals(0, player.getWindowIndex(player.playbackInfo));
        assertEquals(1, player.playbackInfo.playbackState);
        assertArrayEquals(new int[] {0}, player.shuffleOrder.shuffled);

        // The pending count and the internal playlist are checked only after idling, because they
        // change through messages posted to this looper.
        shadowOf(looper).idle();
        assertEquals(0, player.pendingAcks);
        SourceHolder holder = (SourceHolder) player.internalPlayer.playlist.holders.get(0);
        // assertSame requires the timeline's window uid to be the holder's own uid object, not an
        // equal one.
        assertSame(timeline.uids[0], holder.uid);
        assertTrue(((DashSource) holder.source.source).parser instanceof FilteringParser);
    }

    @Test
    public void shuffleOrderKeepsEachIndexOnce() {
        // Two existing entries plus three inserted make five. Sorting must give each of 0 to 4
        // exactly once, wherever the seeded Random placed the new ones.
        ShuffleOrder order = new ShuffleOrder(new int[] {1, 0}, new java.util.Random(3)).withInserted(3);
        int[] sorted = order.shuffled.clone();
        java.util.Arrays.sort(sorted);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4}, sorted);
    }

    @Test
    public void forwardedLoadEventsReachEveryParentListener() {
        MaskedSource parent = new MaskedSource(null, false);
        List<String> heard = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        parent.primary.listeners.add(new Pair(handler, new RecordingListener("first", heard)));
        parent.primary.listeners.add(new Pair(handler, new RecordingListener("second", heard)));
        Object childKey = new Object();
        // Events for childKey are then treated as the active child's, and listeners receive them
        // with Markers.NULL_TAG as the period, heard as "masked".
        parent.registry.activeKey = childKey;
        EventForwarder forwarder = new EventForwarder(parent);
        Request request = new Request(Uri.parse("https://example.com/manifest.mpd"));
        Sample sample = new Sample(1, 2, null, 0, null, 0, 1000);

        // The events are posted through each listener's handler, so nothing is recorded until the
        // looper idles. Each event reaches the listeners in the order they were added.
        forwarder.onStarted(3, new Target(childKey), request, sample);
        forwarder.onFailed(3, new Target(childKey), request, sample, new IOException("gone"), false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("first started 3 masked", "second started 3 masked",
                "first failed 3 masked gone", "second failed 3 masked gone"), heard);
    }

    @Test
    public void frameRateSettlesOnTheContentRateKeepsItWithinHysteresisAndResets() {
        FrameRateController controller = new FrameRateController(context);
        controller.mSurface = new Surface(new SurfaceTexture(false));
        controller.mIsFrameRateEnabled = true;
        // 1,000,000,000 / 30 = 33,333,333 ns between frames, a 30 fps stream.
        long frameNs = 1_000_000_000L / 30;
        long time = 0;
        for (int i = 0; i < 10; i++) {
            controller.mTracking.onNextFrame(time += frameNs);
        }
        controller.updateFrameRate();
        // Ten frames are not enough to settle a rate, so nothing is applied yet.
        assertEquals(0, controller.mAppliedFrameRate, 0);

        for (int i = 0; i < 6; i++) {
            controller.mTracking.onNextFrame(time += frameNs);
        }
        controller.updateFrameRate();
        // After sixteen frames in all, the controller settles on 30.
        assertEquals(30, controller.mAppliedFrameRate, 0.01);

        for (int i = 0; i < 5; i++) {
            // 1,000,000,000 / 31 = 32,258,064 ns, about 31 fps. That is close enough to 30 that
            // the applied rate must not change.
            controller.mTracking.onNextFrame(time += 1_000_000_000L / 31);
        }
        controller.updateFrameRate();
        assertEquals(30, controller.mAppliedFrameRate, 0.01);

        controller.resetFrameRate();
        assertEquals(0, controller.mAppliedFrameRate, 0);
    }

    @Test
    public void trackRequiresItsCodecPrivateData() throws ParserException {
        MediaTrackInfo track = new MediaTrackInfo();
        // With no CodecPrivate data the call throws, and the message names the codec id it was
        // asked for.
        ParserException error = assertThrows(ParserException.class, () -> track.requireCodecPrivate("V_VP9"));
        assertEquals("Missing CodecPrivate for codec V_VP9", error.getMessage());
        track.codecPrivate = new byte[] {1, 2};
        // The stored array itself is returned, not a copy.
        assertSame(track.codecPrivate, track.requireCodecPrivate("V_VP9"));
    }

    @Test
    public void artworkGoesIntoTheRoundedDrawable() {
        ImageView view = new ImageView(context);
        view.setImageDrawable(new RoundedDrawable(8));
        Bitmap artwork = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        IconRequest request = new IconRequest(new MediaDescription.Builder().setMediaId("song-1").build());
        MediaIconLoader loader = new MediaIconLoader(artwork, request, new ImageTarget(view), true, true);
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> loader.load((CoroutineScope) scope, (Continuation) continuation));
        // The drawable must carry the artwork, the media id as its key, and both flags that were
        // passed to the loader as true.
        RoundedDrawable drawable = (RoundedDrawable) view.getDrawable();
        assertSame(artwork, drawable.bitmap);
        assertEquals("song-1", drawable.key);
        assertTrue(drawable.fillArea && drawable.roundCorners);
    }

    @Test
    public void timelineRangeUpdateSyncsControllersInRangeAndTellsEveryListener() {
        TimelineManager manager = new TimelineManager();
        List<String> heard = new ArrayList<>();
        manager.listenerGroup.listeners.add((reason, start, end) -> heard.add("first " + reason + " " + start + "-" + end));
        manager.listenerGroup.listeners.add((reason, start, end) -> heard.add("last " + reason + " " + start + "-" + end));
        TimelineController controller = new TimelineController();
        // 40 lies inside the range 0 to 50, so the manager takes the controller's time. At 60,
        // outside the range, the manager keeps 40.
        controller.time = 40;
        TimelineManager.range = new TimelineRange(0, 50);
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                TimelineRangeUpdateKt.updateTimelineRange(controller, manager, 10, 20, (Continuation) continuation));
        assertEquals(40, manager.time);
        // Listeners are told in the reverse of the order they were added, with reason 2 and the
        // new bounds.
        assertEquals(List.of("last 2 10-20", "first 2 10-20"), heard);

        controller.time = 60;
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                TimelineRangeUpdateKt.updateTimelineRange(controller, manager, 10, 20, (Continuation) continuation));
        assertEquals(40, manager.time);
        // Listeners are still told when the time is out of range, which makes four entries.
        assertEquals(4, heard.size());
    }

    /** Notes each load event it hears with the period key it was for. */
    private static final class RecordingListener implements ProgressListener {
        private final String name;
        private final List<String> heard;

        RecordingListener(String name, List<String> heard) {
            this.name = name;
            this.heard = heard;
        }

        private String period(Target target) {
            // Compared by identity, because a masked period is reported as the NULL_TAG marker
            // object itself.
            return target.periodUid == Markers.NULL_TAG ? "masked" : "other";
        }

        @Override
        public void onStarted(int kind, Target target, Request request, Sample sample) {
            heard.add(name + " started " + kind + " " + period(target));
        }

        @Override
        public void onFailed(int kind, Target target, Request request, Sample sample, IOException error, boolean cancelled) {
            heard.add(name + " failed " + kind + " " + period(target) + " " + error.getMessage());
        }

        @Override
        public void onEvent(int kind, Target target, Sample sample) {
            heard.add(name + " event");
        }

        @Override
        public void onRetried(int kind, Target target, Request request, Sample sample) {
            heard.add(name + " retried");
        }

        @Override
        public void onProgress(int kind, Target target, Request request, Sample sample, int progress) {
            heard.add(name + " progress");
        }

        @Override
        public void onCancelled(int kind, Target target, Sample sample) {
            heard.add(name + " cancelled");
        }
    }
}
