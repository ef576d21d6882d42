/*
 * Wraps a single untyped delegate together with an integer kind, and implements many callback and
 * factory interfaces by casting that delegate to whatever type each method expects. The kind-only
 * constructor picks a default delegate for each kind. The other constructors build or accept a
 * specific delegate and fix the kind themselves. Callers must pair each instance only with the
 * methods that match its delegate, or the cast fails with ClassCastException. Only the constructor
 * and scheduleTask read kind; the other methods look only at the delegate, and several interface
 * methods are empty or return constants.
 */
package app.actions;

import android.app.job.JobParameters;
import android.content.ClipDescription;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.MenuProvider;
import androidx.credentials.exceptions.GetCredentialException;

import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.weather.location.NoLocationException;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

public class DelegatingHandler implements NameResolver,
                                          ValueProvider,
                                          ObjectFactory,
                                          DrawableFactory,
                                          VolumeListener,
                                          FailureListener,
                                          MenuBuilder.Callback,
                                          RequestHandler,
                                          StreamSource,
                                          JobHandler,
                                          PositionTracker {

    /**
     * Public and not final, so it can be replaced after construction. Every method casts it on
     * each call, so a wrong type is only detected when a method runs.
     */
    public Object delegate;
    /**
     * Chooses the default delegate in the one-argument constructor and the branch in scheduleTask;
     * no other method reads it.
     */
    public final int kind;

    /**
     * Stores both values as given, with no check that the delegate suits the kind.
     */
    public DelegatingHandler(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Any kind not listed gets an empty HashSet, which is the type snapshot() expects; kind 6
     * deliberately leaves the delegate null.
     */
    public DelegatingHandler(int kind) {
        this.delegate = null;
        this.kind = kind;
        switch (kind) {
            case 1: {
                // Pairs the default component with the static lock, so every kind-1 instance
                // shares the same lock object.
                Component[] components = {DefaultComponent.INSTANCE, lock};
                delegate = new ComponentGroup(components);
                break;
            }
            case 6: {
                delegate = null;
                break;
            }
            case 13: {
                // Starts in IdleState, which refreshLoop always allows to be replaced by the first
                // incoming state.
                delegate = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
                break;
            }
            case 14: {
                delegate = new ColorDrawable(0);
                break;
            }
            case 21: {
                delegate = new MimeType("image/jpeg");
                break;
            }
            case 23: {
                // Access-ordered map
                delegate = new LinkedHashMap<>(0, 0.75f, true);
                break;
            }
            default: {
                delegate = new HashSet<>();
                break;
            }
        }
    }

    /**
     * Fixes kind 20 and builds the platform-backed object from API 25 up; older devices get the
     * holder object with the extra arguments 11 and false.
     */
    public DelegatingHandler(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 20;
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = new PlatformContentInfo(uri, description, linkUri);
        } else {
            delegate = new ContentInfoHolder(uri, description, linkUri, 11, false);
        }
    }

    public DelegatingHandler(AudioSettings settings) {
        this.kind = 5;
        // Content type, flags and usage are fixed; the later steps only add options when the
        // device level allows them.
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1);
        int sdkInt = DeviceInfo.SDK_INT;
        // The capture policy is applied from level 29, and spatialization behavior only from level
        // 32.
        if (sdkInt >= 29) {
            PlatformHelper.allowCapturePolicy(builder);
        }
        if (sdkInt >= 32) {
            SpatializerCompat.setSpatializationBehavior(builder);
        }
        delegate = builder.build();
    }

    public DelegatingHandler(HomeActivity activity, HomeGestureListener listener) {
        // Passing a null handler makes the GestureDetector use the looper of the constructing
        // thread.
        this(18, new GestureDetector(activity, listener, null));
    }

    public DelegatingHandler(UUID uuid, int version, byte[] data, UUID[] keyIds) {
        // Keeps only the uuid as the delegate, under kind 27.
        this(27, uuid);
    }

    public static volatile DelegatingHandler instance;
    /**
     * One lock shared by all instances; kind-1 delegates include it as their second component.
     */
    public static final SharedLock lock = new SharedLock();

    /**
     * Converts the name to its index in the names pool plus the mapping offset, applies the
     * mapping function, then maps the result back. Example: with offset 10 and the key at index 2,
     * the function receives 12; if it returns 15, names[5] is returned. An absent key yields
     * indexOf -1, so the function receives offset - 1.
     */
    @Override
    public Object lookupValue(Object argument, Object name) {
        String key = (String) name;
        NameTable table = (NameTable) delegate;

        BinaryFunction function = table.mapping.function;
        List namesPool = table.names;
        Integer nameOffset = (Integer) function.invoke(argument, namesPool.indexOf(key) + table.mapping.offset);
        if (nameOffset != null) {
            return (String) namesPool.get(nameOffset.intValue() - table.mapping.offset);
        } else {
            return null;
        }
    }

    public void flushQueue() {
        QueueOwner handler = (QueueOwner) delegate;

        handler.queue.flush();
    }

    @Override
    public void onVolumeChanged(int stream) {
    }

    @Override
    public Object provide(int context, ThemeColor color, int dpadBitmapRes, Random rand, LayerSpec layerId) {
        return (ColorDrawable) delegate;
    }

    /**
     * Forwards only when the action menu view has a callback set; otherwise the mode change is
     * dropped.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        MenuBuilder.Callback callback = ((ActionMenuView) delegate).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menuBuilder);
        }
    }

    /**
     * The busy flag and the snapshot are taken under the store's monitor, so no other holder of
     * that monitor can act between them. The busy flag stays set even when no snapshot exists and
     * null is returned.
     */
    public Session acquireSession() {
        SessionController controller = (SessionController) delegate;

        SessionState snapshot;
        SessionStore store = controller.store;
        synchronized (store.monitor) {
            controller.setBusy(true);
            snapshot = store.snapshot(controller.keyHolder.key);
        }

        Session session;
        if (snapshot != null) {
            session = new Session(snapshot);
        } else {
            session = null;
        }

        return session;
    }

    /**
     * Resumes only while the continuation is still active, so a result that arrives after
     * cancellation is discarded.
     */
    public void dispatchIfActive(Object value) {
        CredentialResult result = (CredentialResult) value;

        CancellableContinuation continuation = (CancellableContinuation) delegate;
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void release() {
        ((StreamSource) delegate).release();
    }

    @Override
    public void submitRequest(RequestKey key, RequestTarget target, Map headers, long time) {

        ((RequestHandler) delegate).submitRequest(key, target, headers, time);
    }

    /**
     * Returns a read-only view, not a copy. The lock covers only the creation of the view, so
     * later reads see later changes without holding the lock.
     */
    public Set snapshot() {
        HashSet set = (HashSet) delegate;

        synchronized (set) {
            return Collections.unmodifiableSet(set);
        }
    }

    @Override
    public CacheEntry resolveEntry(RequestKey key) {
        return null;
    }

    /**
     * The error is always logged. It is forwarded as a DispatchTask with code 6 only when the
     * dispatcher has a handler.
     */
    public void onAudioSinkError(Exception e) {
        Log.e("Launcher", "Audio sink error", e);

        AudioTrackRenderer renderer = (AudioTrackRenderer) delegate;
        AudioEventDispatcher dispatcher = renderer.eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new DispatchTask(dispatcher, e, 6));
        }
    }

    /**
     * Kind 3 uses the sync service's scheduler; every other kind treats the delegate as the
     * refresh service. The work runs on the executor, and the method returns false without
     * waiting.
     */
    @Override
    public boolean scheduleTask(JobParameters params) {
        switch (kind) {
            case 3: {
                SyncScheduler scheduler = ((SyncJobService) delegate).scheduler;
                final SchedulerTask task = new SchedulerTask(scheduler, 4);
                scheduler.executor.execute(task);

                break;
            }
            default: {
                RefreshScheduler refresher = ((RefreshJobService) delegate).refresher;
                final RefresherTask task = new RefresherTask(refresher, 2);
                refresher.executor.execute(task);

                break;
            }
        }
        return false;
    }

    @Override
    public void enqueue(QueueItem item) {
        ((StreamSource) delegate).enqueue(item);
    }

    /**
     * Holding the controller's monitor through both the submission and the wait serializes
     * concurrent reports. The timestamp is taken at submission, and a failed wait is swallowed, so
     * the method returns either way.
     */
    public void reportUncaught(SettingsProvider settingsProvider, Thread thread, Throwable ex) {
        CrashController controller = (CrashController) delegate;
        synchronized (controller) {
            Objects.toString(ex);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            PendingTask pending = controller.tasks.worker.submit(
                    new FatalEventTask(controller, System.currentTimeMillis(), ex, thread, settingsProvider)
            );

            try {
                TaskAwaiter.await(pending);
            } catch (Exception e) {
                // A failed wait is ignored.
            }
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void setVolumeRatio(int stream, float ratio) {
    }

    /**
     * Unlike the credential paths, this resumes without checking whether the continuation is
     * active; the caller receives a NoLocationException with the original error as its cause.
     */
    @Override
    public void onLocationError(Exception e) {
        Continuation callback = (Continuation) delegate;
        NoLocationException noLocation = new NoLocationException(null, e, 1);
        Object failure = ResultKt.createFailure(noLocation);
        callback.resumeWith(failure);
    }

    @Override
    public long getCurrentPosition() {

        return 0L;
    }

    @Override
    public void seekTo(long position) {

    }

    /**
     * A null package name is turned into a NullPointerException with the provider message, so null
     * is never returned.
     */
    @Override
    public Object get() {
        final String packageName = ((ContextProvider) delegate).context.getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;

    }

    @Override
    public int read(InputBuffer input) throws IOException {
        return ((StreamSource) delegate).read(input);
    }

    public LoadState getMainDelegate() {
        return (LoadState) ((MutableStateFlow) delegate).getValue();
    }

    @Override
    public boolean canHandle(RequestKey key) {
        return false;
    }

    /**
     * Builds an empty EnumSet from the declared type. For example, EnumSet<Color> yields an empty
     * EnumSet of Color. A raw type, or an argument that is a wildcard or type variable, throws
     * JsonIOException.
     */
    @Override
    public Object create() {
        Type type = (Type) delegate;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Asks each menu provider of the toolbar in list order and stops at the first one that handles
     * the item. It returns false when no listener is set or when no provider handles the item.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ActionMenuView.OnMenuItemClickListener listener = ((ActionMenuView) delegate).mOnMenuItemClickListener;
        if (listener == null) {
            return false;
        }
        for (MenuProvider entry : ((ToolbarMenuListener) listener).toolbar.mMenuHostHelper.mMenuProviders) {
            if (entry.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDelay(long delay) {

        ((StreamSource) delegate).setDelay(delay);
    }

    /**
     * Mirrors dispatchIfActive but resumes with a failure, so the awaiting caller receives the
     * exception thrown.
     */
    public void onCredentialError(Object error) {
        GetCredentialException ex = (GetCredentialException) error;

        CancellableContinuation continuation = (CancellableContinuation) delegate;
        if (continuation.isActive()) {
            final Object errorEvent = ResultKt.createFailure(ex);
            continuation.resumeWith(errorEvent);
        }
    }

    /**
     * Compare-and-set loop. Finished and idle states are replaced by the incoming state, a
     * progress state only by a higher level, and a pinned state is kept. Any other type throws
     * NoWhenBranchMatchedException. Example: at progress level 2, an incoming level 3 replaces it,
     * while an incoming level 2 rewrites the same value. The loop retries if another thread
     * changed the value in between.
     */
    public void refreshLoop(LoadState state) {
        MutableStateFlow cell = (MutableStateFlow) delegate;

        Object current;
        Object next;
        do {
            current = cell.getValue();
            LoadState currentState = (LoadState) current;
            next = currentState;
            // Finished or idle states are always replaced; a progress state only by a higher level.
            if (next instanceof FinishedState ? false : !Intrinsics.areEqual(next, IdleState.INSTANCE)) {
                if (!(next instanceof ProgressState)) {
                    if (!(next instanceof PinnedState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    int level = currentState.level;
                    if (state.level > level) {
                        next = state;
                    }
                }
            } else {
                next = state;
            }
            Symbol nullMarker = NullSurrogateKt.NULL;
            if (current == null) {
                current = nullMarker;
            }
            if (next == null) {
                next = nullMarker;
            }
        } while (!cell.compareAndSet(current, next));
    }

    /**
     * The batch runs only when the executor handles the posted task, not within this call.
     */
    public void submitBatch(BatchOwner owner, List list) {

        BatchTask task = new BatchTask(owner, list);
        ((BatchExecutor) delegate).post(task);
    }
}
