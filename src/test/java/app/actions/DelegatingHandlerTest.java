package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import dralalio.launcher.weather.location.NoLocationException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DelegatingHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadStateCellKeepsTheRulesOfRefreshLoop() {
        // The cell starts idle, and the steps below pin its rules. An equal progress does not
        // replace the current state, and neither does a finished state with a lower number. A
        // finished state with a higher number replaces it. Once the state is pinned, nothing
        // replaces it.
        DelegatingHandler cell = new DelegatingHandler(13);
        assertSame(IdleState.INSTANCE, cell.getMainDelegate());
        ProgressState two = new ProgressState(2);
        cell.refreshLoop(two);
        assertSame(two, cell.getMainDelegate());
        cell.refreshLoop(new ProgressState(2));
        cell.refreshLoop(new FinishedState(1));
        assertSame(two, cell.getMainDelegate());
        FinishedState finished = new FinishedState(3);
        cell.refreshLoop(finished);
        assertSame(finished, cell.getMainDelegate());
        PinnedState pinned = new PinnedState(0);
        cell.refreshLoop(pinned);
        cell.refreshLoop(new ProgressState(9));
        assertSame(pinned, cell.getMainDelegate());
    }

    @Test
    public void enumSetIsMadeForGsonsParameterizedTypeOnly() {
        // Gson's parameterized type names the enum, so an empty set of TimeUnit can be made. The
        // raw EnumSet class names no element type, and creating from it throws JsonIOException.
        Object made = new DelegatingHandler(0, TypeToken.getParameterized(EnumSet.class, TimeUnit.class).getType()).create();
        assertEquals(EnumSet.noneOf(TimeUnit.class), made);
        ((EnumSet<TimeUnit>) made).add(TimeUnit.SECONDS);
        assertThrows(JsonIOException.class, () -> new DelegatingHandler(0, EnumSet.class).create());
    }

    @Test
    public void queuesBatchesAndJobsHandTheirWorkOn() {
        List<List> batches = new ArrayList<>();
        // Batches are posted to the main looper, so none arrive until the looper is idled below.
        BatchExecutor main = new Handler(Looper.getMainLooper())::post;
        BatchQueue queue = new BatchQueue(batches::add, main);
        queue.add("a");
        queue.add("b");
        // The owner flushes its queue, and "a" and "b" go on as one batch.
        new DelegatingHandler(0, new QueueOwner(queue)).flushQueue();
        new DelegatingHandler(0, main).submitBatch(batches::add, Arrays.asList("c"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("c")), batches);

        List<String> ran = new ArrayList<>();
        // Over Runnable::run the jobs run in the calling thread, in the order they were scheduled.
        SerialExecutor serial = new SerialExecutor(Runnable::run);
        SyncJobService sync = new SyncJobService(new SyncScheduler(serial, () -> ran.add("sync")));
        RefreshJobService refresh = new RefreshJobService(new RefreshScheduler(serial, () -> ran.add("refresh")));
        assertFalse(new DelegatingHandler(3, sync).scheduleTask(null));
        assertFalse(new DelegatingHandler(4, refresh).scheduleTask(null));
        assertEquals(Arrays.asList("sync", "refresh"), ran);
    }

    @Test
    public void nameLookupShiftsPositionsByTheMappingsOffset() {
        List<String> names = Arrays.asList("a", "b", "c", "d");
        // Steps the shifted position on, and gives null once it reaches 6.
        BinaryFunction next = (step, shifted) -> (Integer) shifted + (Integer) step < 6 ? (Integer) shifted + (Integer) step : null;
        DelegatingHandler lookup = new DelegatingHandler(0, new NameTable(new NameTable.Mapping(next, 2), names));
        // With offset 2, "b" at 1 is shifted to 3. One step on gives 4, and back by 2 gives 2,
        // which is "c". From "c", two steps reach 6, so the answer is null.
        assertEquals("c", lookup.lookupValue(1, "b"));
        assertEquals(null, lookup.lookupValue(2, "c"));
    }

    @Test
    public void sessionIsTakenFromTheStoreUnderTheControllersKey() {
        SessionStore store = new SessionStore();
        // The store is keyed by the controller's key. A controller holding "other" finds no state
        // and gets null.
        store.states.put("home", new SessionState(42L));
        SessionController controller = new SessionController(store, new SessionKeyHolder("home"));
        assertEquals(42L, new DelegatingHandler(0, controller).acquireSession().startedAt);
        // Acquiring the session marks the controller busy.
        assertTrue(controller.busy);
        assertEquals(null, new DelegatingHandler(0, new SessionController(store, new SessionKeyHolder("other"))).acquireSession());
    }

    @Test
    public void audioSinkErrorIsToldOnTheDispatchersHandlerOnly() {
        List<Exception> told = new ArrayList<>();
        IllegalStateException error = new IllegalStateException("sink");
        // A dispatcher without a handler drops the error. The one with a handler posts it, so the
        // error arrives once, after the looper idles.
        new DelegatingHandler(0, new AudioTrackRenderer(new AudioEventDispatcher(null, told::add))).onAudioSinkError(error);
        new DelegatingHandler(0, new AudioTrackRenderer(new AudioEventDispatcher(new Handler(Looper.getMainLooper()), told::add))).onAudioSinkError(error);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(error), told);
    }

    @Test
    public void uncaughtCrashIsWrittenBeforeTheCallReturns() throws Exception {
        File reports = new File(context.getCacheDir(), "crashes");
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // The report is written on the worker thread, yet it has to exist when reportUncaught
        // returns. Since shutdown does not wait for tasks, the call itself must have waited.
        CrashController controller = new CrashController(reports, new Workers(new TaskWorker(worker)));
        new DelegatingHandler(0, controller).reportUncaught(() -> true, Thread.currentThread(), new IllegalStateException("boom"));
        worker.shutdown();
        File[] written = reports.listFiles();
        assertEquals(1, written.length);
        String report = new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report.contains("thread: " + Thread.currentThread().getName()));
        assertTrue(report.contains("IllegalStateException: boom"));
    }

    @Test
    public void menuCallbackAsksTheToolbarsProvidersAndForwardsModeChanges() {
        Toolbar toolbar = new Toolbar(context);
        List<Object> seen = new ArrayList<>();
        // The first provider records each item and declines it. The second provider takes only
        // item 7.
        toolbar.mMenuHostHelper.mMenuProviders.add(item -> {
            seen.add(item.getItemId());
            return false;
        });
        toolbar.mMenuHostHelper.mMenuProviders.add(item -> item.getItemId() == 7);
        ActionMenuView menuView = new ActionMenuView(context);
        DelegatingHandler callback = new DelegatingHandler(0, menuView);
        // With no click listener on the menu view, the call answers false and the providers are
        // not asked. That is why seen stays empty until the listener is set.
        assertFalse(callback.onMenuItemSelected(null, new RoboMenuItem(7)));

        menuView.mOnMenuItemClickListener = new ToolbarMenuListener(toolbar);
        assertTrue(callback.onMenuItemSelected(null, new RoboMenuItem(7)));
        assertFalse(callback.onMenuItemSelected(null, new RoboMenuItem(8)));
        // Providers are asked in order, so the first one saw both items.
        assertEquals(Arrays.asList(7, 8), seen);

        MenuBuilder menu = new MenuBuilder();
        menuView.mMenuBuilderCallback = new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder changed, android.view.MenuItem item) {
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder changed) {
                seen.add(changed);
            }
        };
        // Mode changes go to the menu view's builder callback.
        callback.onMenuModeChange(menu);
        assertSame(menu, seen.get(2));
    }

    @Test
    public void credentialAndLocationResultsResumeTheWaitingCaller() {
        CredentialResult answer = new CredentialResult("token");
        // An answer given while the call waits resumes it with that value.
        assertSame(answer, awaitCredential(handler -> handler.dispatchIfActive(answer)));
        GetCredentialException refused = new GetCredentialException("cancelled", "No account") {
        };
        GetCredentialException thrown = assertThrows(GetCredentialException.class, () -> awaitCredential(handler -> {
            handler.onCredentialError(refused);
            // The call is over: a late answer is dropped.
            handler.dispatchIfActive(answer);
        }));
        assertEquals("No account", thrown.getMessage());

        Object[] resumed = new Object[1];
        Continuation<Object> waiting = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        IllegalStateException off = new IllegalStateException("location off");
        // The location failure resumes the caller with a NoLocationException whose cause is the
        // original error.
        new DelegatingHandler(0, waiting).onLocationError(off);
        NoLocationException failure = assertThrows(NoLocationException.class, () -> ResultChecks.throwOnFailure(resumed[0]));
        assertSame(off, failure.getCause());
    }

    /**
     * Suspends in a credential call as its owner does, lets the handler answer it and returns the
     * answer.
     */
    private static Object awaitCredential(Consumer<DelegatingHandler> answer) {
        return CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // This is set up as suspendCancellableCoroutine sets it up: intercepted, with
            // cancellability initialised before the handler can resume it.
            CancellableContinuationImpl call = new CancellableContinuationImpl(IntrinsicsKt.intercepted((Continuation) continuation), 1);
            call.initCancellability();
            answer.accept(new DelegatingHandler(0, call));
            // Returns the value at once if the handler has already answered. Otherwise it suspends
            // until the handler does.
            return call.getResult();
        });
    }
}
