package app.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;

import dralalio.launcher.ui.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fabShowsOnlyInModeOneWhileTheActivityLives() {
        // create() only, so the activity is alive until destroy() below.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).create();
        FloatingActionButton fab = new FloatingActionButton(home.get());
        // Hidden and fully transparent to start, so both the visibility and the alpha set by
        // showing can be observed.
        fab.hide();
        fab.setAlpha(0f);
        HomeViewModel model = new HomeViewModel();
        TaggedDispatcher showFab = new TaggedDispatcher(1, new HomeController(home.get(), model, new FabAnimator(fab)), fab);

        // No state is set yet, so this call must leave the button as it is.
        showFab.showFabIfReady();
        model.state.setValue(new HomeState(0));
        showFab.showFabIfReady();
        assertEquals(View.GONE, fab.getVisibility());
        model.state.setValue(new HomeState(1));
        showFab.showFabIfReady();
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(1f, fab.getAlpha(), 0f);

        fab.hide();
        home.destroy();
        // The state is still mode 1, but with the activity destroyed the button stays hidden.
        showFab.showFabIfReady();
        assertEquals(View.GONE, fab.getVisibility());
    }

    @Test
    public void loadedIconGoesIntoItsHolderAndAFailedLoadClearsIt() {
        Holder holder = new Holder(new ImageView(context));
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        TaggedDispatcher callback = new TaggedDispatcher(15, holder, context);

        callback.onComplete(new ImageResult(image));
        // The result reaches the holder through the main looper, so it has to be idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(image, ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap());

        callback.onError();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(holder.imageView.getDrawable());
    }

    @Test
    public void failedTriggerRegistrationsBackOffThenRetryOrDrop() {
        // One entry is consumed per attempt, in order: two timeouts, a background-use error, a
        // security error, then success (null).
        List<Throwable> failures = new ArrayList<>(Arrays.asList(new RuntimeException("timeout"), new RuntimeException("timeout"),
                new IllegalStateException("Background use not allowed"), new SecurityException("not allowed"), null));
        List<String> attempts = new ArrayList<>();
        ServiceRuntime runtime = new ServiceRuntime(context, new RemoteConfig(context.getSharedPreferences("test_config", 0)));
        EventSender sender = new EventSender(runtime, uri -> {
            attempts.add(((PendingUri) uri).uri);
            Throwable failure = failures.remove(0);
            return new PendingTask(failure == null ? CompletableFuture.completedFuture(null) : CompletableFuture.failedFuture(failure));
        });
        // The id and source given here are checked in the store at the end.
        sender.getPendingUris().add(new PendingUri("a", 100L, 7));

        // Backoff: each failure waits twice as long as the last before the retry.
        sender.processNext();
        shadowOf(Looper.getMainLooper()).idle();
        // The first failure doubles the delay from 1 to 2 s.
        assertEquals(2, sender.retryDelaySeconds);
        // The first retry fires after 1 s. Its timeout doubles the delay again, to 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("a", "a"), attempts);
        assertEquals(4, sender.retryDelaySeconds);

        // A retriable error requeues without a retry and resets the delay; once a retry is due, a
        // security error drops the URI and goes on to the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, sender.retryDelaySeconds);
        assertTrue(sender.blockedInBackground);
        assertEquals(1, sender.getPendingUris().size());
        // Ten more seconds bring no attempt, because the requeued URI has no retry scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, attempts.size());
        sender.getPendingUris().add(new PendingUri("b", 200L, 8));
        // "a" is tried a fourth time and dropped on the security error. "b" then succeeds, which
        // empties the queue and the failure list.
        sender.processNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a", "a", "a", "a", "b"), attempts);
        assertTrue(sender.getPendingUris().isEmpty());
        assertEquals(100L, (long) runtime.store.getUriSources().get(7));
        assertEquals(200L, (long) runtime.store.getUriSources().get(8));

        // Past the longest delay the URI stays queued with no retry, and the delay starts over.
        sender.retryDelaySeconds = 128;
        // Starting from 128 s, a timeout keeps "c" queued. Over 200 s no attempt is made, and the
        // delay is back at 1.
        new TaggedDispatcher(5, new PendingUri("c", 300L, 9), sender).handleRegisterError(new RuntimeException("timeout"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        assertEquals(1, sender.retryDelaySeconds);
        assertEquals(5, attempts.size());
        assertEquals("c", sender.getPendingUris().peek().uri);
    }

    @Test
    public void messagesReachTheMessagingServiceStartedOrBound() throws Exception {
        // A shared instance, so earlier tests' messages are cleared first.
        List<Bundle> received = FirebaseMessaging.getInstance().messages;
        received.clear();
        // Sets the options on the ServiceStarter singleton. Only the foreground path below applies
        // them.
        new TaggedDispatcher("sender", ServiceStarter.getInstance(), null).withOptions(new ServiceOption("launcher"));
        TaggedDispatcher delivery = new TaggedDispatcher(context, 0);

        // In the background the message goes through the bound connection.
        Intent background = new Intent().putExtra("gcm.rawData64", Base64.encodeToString("hi".getBytes(), 0));
        // The timeout makes a stuck delivery fail the test instead of hanging it.
        assertEquals(-1, delivery.handleMessage(background).future.get(5, TimeUnit.SECONDS));
        assertEquals("hi", new String(received.get(0).getByteArray("rawData")));
        assertFalse(received.get(0).containsKey("gcm.rawData64"));
        assertNull(received.get(0).getString("sender"));

        // A foreground message starts the service, with the options set on the starter.
        Intent foreground = new Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("k", "v");
        assertEquals(-1, delivery.handleMessage(foreground).future.get(5, TimeUnit.SECONDS));
        assertEquals("v", received.get(1).getString("k"));
        assertEquals("launcher", received.get(1).getString("sender"));
    }

    @Test
    public void entityConfidenceKeepsPositiveScoresCappedAndSortsLabels() {
        // Insertion order keeps toString predictable. The negative score is dropped and 2 is
        // capped to 1.0.
        Map<String, Float> scores = new LinkedHashMap<>();
        scores.put("date", 0.5f);
        scores.put("url", 2f);
        scores.put("phone", -1f);
        scores.put("email", 0.7f);
        TaggedDispatcher confidence = new TaggedDispatcher(scores);
        assertEquals("{date=0.5, url=1.0, email=0.7}", confidence.toString());
        // Sorted by score, highest first: 1.0, 0.7, 0.5.
        assertEquals(Arrays.asList("url", "email", "date"), confidence.second);
    }

    @Test
    public void handlerPostsOnlyForwardedEventsAndResultsReachTheirCallback() {
        List<Object> heard = new ArrayList<>();
        // Only events with ids 1 and 3 are posted.
        TaggedDispatcher poster = new TaggedDispatcher(Looper::getMainLooper, new int[] {1, 3});
        poster.postToHandler(new PendingEvent(2, heard::add));
        PendingEvent forwarded = new PendingEvent(3, heard::add);
        poster.postToHandler(forwarded);
        // The id is forwarded, but the looper supplier returns null, so nothing is posted.
        new TaggedDispatcher(() -> null, new int[] {2}).postToHandler(new PendingEvent(2, heard::add));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(forwarded), heard);

        heard.clear();
        // Runs callbacks inline, so no looper idling is needed.
        CallbackExecutor direct = Runnable::run;
        TaggedDispatcher results = new TaggedDispatcher(9, new ValueHolder((Callback) heard::add), direct);
        results.deliverResult(new StatusResult(0, "value"));
        // A non-zero status hands the StatusResult itself to the callback, not a value.
        results.deliverResult(new StatusResult(13));
        assertEquals("value", heard.get(0));
        assertEquals(13, ((StatusResult) heard.get(1)).status);
    }

    @Test
    public void factoriesBuildByKindFromTheirSources() {
        assertTrue(new TaggedDispatcher(10, new ContextProvider(context), (InstanceSource) ComponentConfig::new).get() instanceof ContextComponent);
        assertTrue(new TaggedDispatcher(12, (InstanceSource) Scheduler::new, null).get() instanceof EventRuntime);
        assertTrue(new TaggedDispatcher(4, (InstanceSource) Component::new, (InstanceSource) Component::new).get() instanceof ComponentPair);
        // create() on an ObjectFactory must build the service with the given context.
        ContextBoundService service = (ContextBoundService) new TaggedDispatcher(4, new ContextProvider(context), (ObjectFactory) ServiceDependency::new).create();
        assertSame(context, service.context);
    }
}
