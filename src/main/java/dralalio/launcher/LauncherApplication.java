package dralalio.launcher;

import android.app.Application;
import android.content.Context;

import app.actions.ActionDispatcher3;
import app.actions.AppInitializer;
import app.actions.BackupSettings;
import app.actions.CoroutineHelper;
import app.actions.Cursor;
import app.actions.GestureSettings;
import app.actions.Grid;
import app.actions.LauncherContext;
import app.actions.LauncherContextKt;
import app.actions.ModuleProvider;
import app.actions.GridSize;
import app.actions.InstanceProvider;
import app.actions.Provider;
import app.actions.ServiceDefinition;
import app.actions.SensorSettings;
import app.actions.ServiceGraph;
import app.actions.ServiceRegistry;
import app.actions.SharedUiUtils;
import app.actions.SurveyStepSwitch;
import app.actions.TaskDispatcher2;
import app.actions.ThemeStorage;
import app.actions.WidgetClickHandler;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;

/**
 * The launcher's start: it puts the application context and the app's modules into the Koin
 * container, then runs the app's startup.
 */
public final class LauncherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceGraph platform = new ServiceGraph();
        // The application itself answers requests for Context, so a lookup gets the application
        // context rather than an activity's.
        platform.add(new Provider(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Context.class), null, new InstanceProvider(1, this), 1), 0));
        platform.add(new Provider(new ServiceDefinition(Reflection.getOrCreateKotlinClass(WidgetClickHandler.class), null, new ModuleProvider(31), 1), 0));
        // What the question sections take besides: the home grid and its size (four columns of five
        // rows), the gesture, sensor and backup settings, the theme storage, and an empty cursor.
        for (Object instance : new Object[]{new Grid(), new GridSize(4, 5), new GestureSettings(), new SensorSettings(), new BackupSettings(), new ThemeStorage()}) {
            // Each object is bound under its own runtime class, so a lookup by a supertype finds
            // none of them.
            platform.add(new Provider(new ServiceDefinition(Reflection.getOrCreateKotlinClass(instance.getClass()), null, new InstanceProvider(1, instance), 1), 0));
        }
        // Cursor is bound to the shared SharedUiUtils.primaryInstance, not to a new object.
        platform.add(new Provider(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Cursor.class), null, new InstanceProvider(1, SharedUiUtils.primaryInstance), 1), 0));
        ServiceGraph core = new ServiceGraph();
        new ActionDispatcher3(15).invoke(core);
        new SurveyStepSwitch(1).invoke(core);
        for (int kind : new int[]{12, 20, 23}) {
            new TaskDispatcher2(kind).invoke(core);
        }
        // A process starts the container once; stopping any earlier one first lets a host that
        // creates the application again, such as a test run, start afresh.
        DefaultContextExtKt.stopKoin();
        DefaultContextExtKt.startKoin(koin -> {
            // All three modules load in one call, before any lookup below is made.
            koin.modules(Arrays.asList(platform.module, ServiceRegistry.registry.module, core.module));
            return Unit.INSTANCE;
        });
        // This comes after startKoin, so the modules are loaded when startup runs.
        new AppInitializer(this);
        // The apps table follows the installed apps before the home screen reads the item store.
        LauncherContext launcherContext = (LauncherContext) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LauncherContext.class), null, null);
        // runBlocking holds onCreate on the main thread until syncApps returns, so onCreate ends
        // only after the apps table is synced.
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LauncherContextKt.syncApps((CoroutineScope) scope, launcherContext, (Continuation) continuation));
    }
}
