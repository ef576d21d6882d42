package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Multimap;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;

/** Native graphics, so that the platform measures the apps' labels and keeps them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static LauncherContext launcherContext() {
        // This is the instance the app uses, from Koin's root scope, so the tests see the app's
        // own store.
        return (LauncherContext) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LauncherContext.class), null, null);
    }

    private static void sync() {
        // syncApps suspends, and runBlocking waits until the store matches the installed apps.
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LauncherContextKt.syncApps((CoroutineScope) scope, launcherContext(), (Continuation) continuation));
    }

    /** Installs three apps and starts the home screen, as the launcher starts after an install. */
    private HomeActivity start() {
        ItemModelTest.install(context, "com.example.maps", "Maps");
        ItemModelTest.install(context, "com.example.camera", "Camera");
        ItemModelTest.install(context, "com.example.notes", "Notes");
        // Synced before the activity starts, so its first list already holds the three apps.
        sync();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The list fades in 250 ms after it is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are read. Each tile's label comes from its header text view.
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.header_text_view)).getText().toString());
        }
        return labels;
    }

    @Test
    public void theHomeScreenShowsATilePerAppInTheStoresOrderAndATileClickLaunchesIt() {
        HomeActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Tiles are sorted by label, not by install order.
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), labels(list));
        // Full alpha shows the fade-in has finished.
        assertEquals(1f, list.getAlpha(), 0f);
        // Child 1 is Maps.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The component is the one install registered: the package name plus ".Main".
        assertEquals("com.example.maps.Main", started.getComponent().getClassName());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void theHomePickerListsThePagesAndStoresTheChoice() {
        HomeActivity activity = start();
        new HomeActionHandler(activity.homeSettings, 1).invoke(new SelectionItem(0, null));
        // The picker is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup options = find(dialog.getWindow().getDecorView(), RadioGroup.class);
        assertEquals(2, options.getChildCount());
        assertEquals(activity.getText(R.string.home_page_search), ((RadioButton) options.getChildAt(1)).getText());
        options.getChildAt(1).performClick();
        // Before the choice is confirmed, the action button is still hidden.
        assertEquals(View.GONE, activity.fab.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search page, the second option, is stored as 1.
        assertEquals(1, activity.homeSettings.preferences.getInt("pref_select_home", 0));
        // The search page shows the action button at once, without a resume.
        assertEquals(View.VISIBLE, activity.fab.getVisibility());
    }

    @Test
    public void launchesAreRecordedAndTheMostUsedAppComesFirst() {
        HomeActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Three launches are recorded: two clicks on the third tile and one on the second.
        list.getChildAt(2).performClick();
        list.getChildAt(2).performClick();
        list.getChildAt(1).performClick();
        LauncherContext launcherContext = launcherContext();
        assertEquals(Arrays.asList("Notes", "Maps", "Camera"), ItemModelTest.labels(launcherContext.getItems().getSortedItems()));
        // The uses are stored: the store read again from the apps table keeps the order, and
        // without smart sorting the order is by label alone.
        sync();
        assertEquals(Arrays.asList("Notes", "Maps", "Camera"), ItemModelTest.labels(launcherContext.getItems().getSortedItems()));
        // commit writes at once, so the next sort sees smart sorting off. The cached order is
        // cleared so that the sort runs again.
        launcherContext.getPreferences().edit().putBoolean("dralalio.launcher.key.SMART_SORT", false).commit();
        launcherContext.getItems().clearSortedCache();
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), ItemModelTest.labels(launcherContext.getItems().getSortedItems()));
        // There is one row per launch, all of item type 0.
        assertEquals(3L, DatabaseUtils.queryNumEntries(launcherContext.getDatabase().getConnection().database, "Oc", "item_type = 0"));
    }

    @Test
    public void anAppInstalledOrRemovedWhileTheHomeScreenRunsIsSynced() {
        HomeActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ShadowLauncherApps launcherApps = shadowOf(context.getSystemService(LauncherApps.class));
        ItemModelTest.install(context, "com.example.clock", "Clock");
        // Installing alone does not tell the launcher, so the package callback is fired by hand.
        launcherApps.notifyPackageAdded("com.example.clock");
        // Gives the sync time to run and the list time to update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Camera", "Clock", "Maps", "Notes"), labels(list));
        // The shadow keeps its activities in a static multimap. Taking Maps out of it makes the
        // app look uninstalled.
        Multimap<UserHandle, LauncherActivityInfo> activities = ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "activityList");
        activities.values().removeIf(info -> info.getComponentName().getPackageName().equals("com.example.maps"));
        launcherApps.notifyPackageRemoved("com.example.maps");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Camera", "Clock", "Notes"), labels(list));
        // The removed app keeps its row, marked 0x100, instead of being deleted at once.
        assertTrue(launcherContext().getAppsDao().getApps().stream().anyMatch(app -> app.packageName.equals("com.example.maps") && app.flags == 0x100));
    }

    @Test
    public void aDoubleTapReachesTheGestureListener() {
        List<MotionEvent> taps = new ArrayList<>();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The listener records each double tap it is told of.
        activity.gestures = new DelegatingHandler(activity, new HomeGestureListener(event -> {
            taps.add((MotionEvent) event);
            return Unit.INSTANCE;
        }));
        long now = SystemClock.uptimeMillis();
        // Two taps 60 ms apart, each 20 ms long, fall within the platform's double-tap timeout.
        for (long at : new long[]{now, now + 60}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 100, 0));
            activity.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        }
        // The pair is reported once, not once per tap.
        assertEquals(1, taps.size());
    }

    @Test
    public void theFlingListenerMovesTheViewAndReportsTheFling() {
        View view = new View(context);
        view.layout(0, 0, 400, 400);
        List<View> flung = new ArrayList<>();
        FlingState state = new FlingState(view, flung::add);
        FlingTouchListener listener = new FlingTouchListener(state, new FloatBox(), new FloatBox(), new FloatBox(), new FloatBox(), 1f);
        long now = SystemClock.uptimeMillis();
        listener.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0));
        listener.onTouch(view, MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 200, 400, 0));
        // 200 pixels down is half a unit of 0.0025 a pixel: half of the view's height.
        assertEquals(200f, view.getTranslationY(), 0.01f);
        listener.onTouch(view, MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 200, 400, 0));
        assertTrue(state.flinging);
        assertEquals(2, flung.size());
    }

    /**
     * Searches depth-first from view and returns the first match in that order, or null if there
     * is none.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
