package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;

import com.google.android.gms.ads.AdLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.SendingCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformAndCoroutinesTest {
    /** The end of a suspended call: keeps the result it is resumed with. */
    private static final class Outcome implements Continuation<Object> {
        /**
         * A value that still equals COROUTINE_SUSPENDED means the continuation was never resumed.
         */
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // Kotlin passes a failure here as a Result failure wrapper, so a raw success value is
            // compared directly.
            this.value = result;
        }
    }

    /** Passes its source's values on, noting the collector each collection hands it. */
    private static final class Forward extends TransformedFlow {
        final List<FlowCollector> collectors;

        Forward(Flow source, CoroutineContext context, int capacity, List<FlowCollector> collectors) {
            super(source, context, capacity, BufferOverflow.SUSPEND);
            this.collectors = collectors;
        }

        @Override
        public Object transform(FlowCollector collector, Continuation continuation) {
            this.collectors.add(collector);
            // The source is collected straight into whatever collector the framework hands over,
            // and that collector's type shows which path was taken.
            return this.flow.collect(collector, continuation);
        }

        @Override
        protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow overflow) {
            // Fusion rebuilds the flow through create, so the list is passed on and collectors
            // keep being recorded.
            return new Forward(this.flow, context, capacity, this.collectors);
        }
    }

    @Test
    public void typedExtrasAreReadBack() {
        Bundle extras = new Bundle();
        extras.putParcelable("android.intent.extra.USER", Process.myUserHandle());
        extras.putParcelable("android.intent.extra.COMPONENT_NAME", new ComponentName("a.b", "a.b.Main"));
        // The platform's user and component-name extras read back as stored. No session token was
        // put in, so that lookup yields null.
        assertEquals(Process.myUserHandle(), (UserHandle) ExtrasUtils.getUserExtra(extras));
        assertEquals(new ComponentName("a.b", "a.b.Main"), ExtrasUtils.getComponentName(extras));
        assertNull(ExtrasUtils.getMediaSessionToken(extras));
    }

    @Test
    public void delayedTaskCallsBackAfterItsDelayOnTheMainLooper() {
        Executor2 executor = new Executor2();
        List<Object> calls = new ArrayList<>();
        new DelayedTask(executor, 500L, scheduler -> calls.add(scheduler)).schedule();
        // 499 ms is one short of the 500 ms delay. The next millisecond runs the callback, with
        // the executor as its argument.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList(executor), calls);
    }

    @Test
    public void contextElementIsFoundByItsKeyAndReplacedByASecond() {
        ThreadLocalElement first = new ThreadLocalElement(new ThreadLocalState(new ThreadLocal(), "a"));
        ThreadLocalElement second = new ThreadLocalElement(new ThreadLocalState(new ThreadLocal(), "b"));
        CoroutineContext context = new CoroutineName("work").plus(first);
        assertSame(first, context.get(ThreadLocalElement.key));
        // A second element under the same key replaces the first, and other elements such as the
        // name stay in place.
        CoroutineContext replaced = context.plus(second);
        assertSame(second, replaced.get(ThreadLocalElement.key));
        assertEquals("work", ((CoroutineName) replaced.get(CoroutineName.Key)).getName());
        assertNull(replaced.minusKey(ThreadLocalElement.key).get(ThreadLocalElement.key));
    }

    @Test
    public void transformedFlowEmitsItsSourceTakingTheFastPathWhenItCan() {
        List<FlowCollector> collectors = new ArrayList<>();
        Flow source = FlowKt.flowOf(new Object[]{1, 2, 3});
        // -3 (optional channel) in the caller's context: the transform gets the caller's collector.
        assertEquals(Arrays.asList(1, 2, 3), collect(new Forward(source, EmptyCoroutineContext.INSTANCE, -3, collectors)));
        assertTrue(collectors.get(0).getClass().getName(), collectors.get(0).getClass().getName().startsWith("kotlinx.coroutines.flow.FlowKt"));
        // Another context with the same dispatcher: switched to without a channel.
        assertEquals(Arrays.asList(1, 2, 3), collect(new Forward(source, new CoroutineName("other"), -3, collectors)));
        assertTrue(collectors.get(1) instanceof UndispatchedContextCollector);
        // Any other capacity goes through a channel.
        assertEquals(Arrays.asList(1, 2, 3), collect(new Forward(source, EmptyCoroutineContext.INSTANCE, 0, collectors)));
        assertTrue(collectors.get(2) instanceof SendingCollector);
    }

    /**
     * Blocks until the flow has been gathered into a list.
     */
    private static Object collect(Flow flow) {
        return CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(flow, new ArrayList<>(), (Continuation) continuation));
    }

    @Test
    public void eachFrameResumesItsOwnerWithItsResult() {
        // One gate holds all four suspended calls. Completing it with 20 resumes each of them.
        CompletableDeferred gate = CompletableDeferredKt.CompletableDeferred(null);

        Outcome run = new Outcome();
        // await on an incomplete deferred suspends, so runWith returns the marker instead of a
        // value.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, new ContinuationRunner((runner, c) -> gate.await((Continuation) c)).runWith(run));
        Outcome body = new Outcome();
        new Body((scope, c) -> gate.await((Continuation) c), (value, c) -> value + "!").invoke(null, body);
        List<Object> walked = new ArrayList<>();
        Outcome walk = new Outcome();
        // Resuming starts at index 1, so "a" is never walked. Only the first element walked, "b",
        // suspends on the gate.
        SuspendFunction.resume((name, c) -> walked.add(name) && walked.size() == 1 ? gate.await((Continuation) c) : Unit.INSTANCE,
                new String[]{"a", "b", "c"}, 1, walk);
        Outcome fetched = new Outcome();
        // Items 1 and 3 map directly to 10 and 30. Item 2 waits for the gate and gets 20, and list
        // order is kept.
        new Fetcher(Arrays.asList(1, 2, 3), (item, c) -> (Integer) item == 2 ? gate.await((Continuation) c) : (Integer) item * 10).fetch(fetched);
        gate.complete(20);
        assertEquals(20, run.value);
        assertEquals("20!", body.value);
        assertEquals(Unit.INSTANCE, walk.value);
        assertEquals(Arrays.asList("b", "c"), walked);
        assertEquals(Arrays.asList(10, 20, 30), fetched.value);

        Outcome ad = new Outcome();
        AdController ads = new AdController(new AdLoader());
        AdController.refresh(ads, new AdParams("home"), null, 60, false, ad);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper idles, refresh ends with null and records a positive load time.
        assertNull(ad.value);
        assertTrue(ads.loadedAt > 0);

        assertEquals("done", CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new SuspendingTask(10L, () -> "done").execute(null, (Continuation) c)));
    }

    @Test
    public void shuttingDownARunningExecutorWaitsUntilItHasEnded() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> { });
        // A task is queued, so isTerminated being true shows shutdownExecutor waits for the
        // executor to end.
        CompatUtils.shutdownExecutor(executor);
        assertTrue(executor.isTerminated());
    }
}
