package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.UserHandle;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Native graphics, so that the platform measures the apps' labels and keeps them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ItemModelTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final Scope root = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
    private final LauncherContext launcherContext = (LauncherContext) root.get(Reflection.getOrCreateKotlinClass(LauncherContext.class), null, null);
    private final ItemStore store = (ItemStore) root.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null);

    /** Installs a launchable app, as a host would before the launcher starts. */
    public static void install(Context context, String packageName, String label) {
        // Labels are plain strings, so no resources are needed to read them.
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        application.nonLocalizedLabel = label;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        // The launcher activity is always the package name plus ".Main", and the tests check
        // launches against it.
        activity.name = packageName + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = application;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = application;
        info.activities = new ActivityInfo[]{activity};
        shadowOf(context.getPackageManager()).installPackage(info);
        UserHandle user = Process.myUserHandle();
        // LauncherActivityInfo is built through its hidden constructor, from the platform's
        // internal form.
        LauncherActivityInfo launcherActivity = ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(activity, new IncrementalStatesInfo(false, 1f, 0), user)));
        // Also registered with LauncherApps, so that the launcher sees it as launchable.
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, launcherActivity);
    }

    private AppChanges sync() {
        // Returns the changes the sync made, so tests can read what it removed.
        return (AppChanges) CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LauncherContextKt.syncApps((CoroutineScope) scope, launcherContext, (Continuation) continuation));
    }

    static List<String> labels(List items) {
        List<String> labels = new ArrayList<>();
        for (Object item : items) {
            labels.add(((ItemInfo) item).labelText.toString());
        }
        return labels;
    }

    @Test
    public void installedAppsComeOutOfTheStoreSortedWithTheirLabels() {
        install(context, "com.example.maps", "Maps");
        install(context, "com.example.camera", "Camera");
        install(context, "com.example.notes", "Notes");
        sync();
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), labels(store.getSortedItems()));
        Candidate camera = (Candidate) store.getSortedItems().get(0);
        assertEquals(new ComponentName("com.example.camera", "com.example.camera.Main"), camera.target.component);
        assertSame(camera, store.findItemLocked(camera.key, true));
    }

    private int flagsOf(String packageName) {
        for (SlotSpec app : launcherContext.getAppsDao().getApps()) {
            if (app.packageName.equals(packageName)) {
                return app.flags;
            }
        }
        // Returns -1 when the app has no row, as after its removal.
        return -1;
    }

    /** Records the app's last launch, in place of any earlier one. */
    private void lastUsed(String packageName, long date) {
        // All launch records are cleared first, so this one is the only record. The date is in
        // milliseconds, and the app's id is looked up by its package.
        DatabaseCalls.runSuspending(connection -> {
            ((DatabaseConnection) connection).execSQL("DELETE FROM Oc");
            ((DatabaseConnection) connection).execSQLWithArgs("INSERT INTO Oc (date, item_id, item_type, flags) SELECT ?, id, 0, 1 FROM App WHERE package_name = ?",
                    new Object[]{date, packageName});
            return null;
        }, launcherContext.getDatabase(), false, false);
    }

    @Test
    public void aGoneAppIsDisabledThenHiddenAndRemovedAfterItsUnusedDays() {
        install(context, "com.example.maps", "Maps");
        sync();
        // Clears every launcher activity, so the app now looks uninstalled but keeps its row.
        ShadowLauncherApps.reset();
        long now = System.currentTimeMillis();
        lastUsed("com.example.maps", now - DAY);
        sync();
        // The app is gone but was used a day ago, so it is marked 0x100 and left out of the sorted
        // list.
        assertEquals(0x100, flagsOf("com.example.maps"));
        assertTrue(store.getSortedItems().isEmpty());
        // A sync with nothing new keeps the mark.
        sync();
        assertEquals(0x100, flagsOf("com.example.maps"));
        lastUsed("com.example.maps", now - 4 * DAY);
        sync();
        // After four days unused, the app is marked 0x200.
        assertEquals(0x200, flagsOf("com.example.maps"));
        sync();
        assertEquals(0x200, flagsOf("com.example.maps"));
        lastUsed("com.example.maps", now - 15 * DAY);
        // After fifteen days unused, the sync removes the app and its row is gone.
        assertEquals(1, sync().getRemove().size());
        assertEquals(-1, flagsOf("com.example.maps"));
    }

    @Test
    public void aStoredShortcutIsFoundByItsRef() throws Exception {
        Database database = (Database) root.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        // Written straight into the table, so the store has not read it yet.
        DatabaseCalls.runSuspending(connection -> {
            ((DatabaseConnection) connection).execSQL("INSERT INTO Shortcut (id, package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, "
                    + "icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank) "
                    + "VALUES (7, 'com.example.mail', 0, 'compose', '', '', 'Compose', 'compose', 2, 0, 0, 0, 0, 0, 0, 0, 0)");
            return null;
        }, database, false, false);
        // 7 is the id of the row inserted above.
        ItemRef ref = new ItemRef(2, 7);
        // Not yet read into the store: on the main thread it is not looked for in the database.
        assertNull(store.findItemLocked(ref, true));
        ItemInfo[] found = new ItemInfo[1];
        // Off the main thread the lookup may read the database. join makes the worker's result
        // visible here.
        Thread worker = new Thread(() -> found[0] = store.findItemLocked(ref, true));
        worker.start();
        worker.join();
        assertEquals("Compose", found[0].labelText.toString());
        // loadAll reads the table into the store, after which the main-thread lookup finds the
        // shortcut too.
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.loadAll((Continuation) continuation));
        assertEquals("Compose", store.findItemLocked(ref, true).labelText.toString());
        assertTrue(labels(store.getSortedItems()).contains("Compose"));
    }

    @Test
    public void anIconPackLoadRunsItsThreeJobs() {
        ResourceLoader loader = new ResourceLoader();
        IconCache cache = new IconCache(loader, 30);
        // A cached icon that the load has to clear.
        cache.icons.put("old/icon", context.getDrawable(dralalio.launcher.R.drawable.ic_launcher_foreground));
        PackLoader pack = new PackLoader(context, context.getPackageName());
        // The coroutine answers the last of its jobs. It is complete here because runBlocking
        // waits for its children.
        Job last = (Job) CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new PackLoadCoroutine(null, pack, cache, loader).invoke(scope, continuation));
        assertTrue(last.isCompleted());
        assertTrue(pack.loaded);
        assertEquals(0, cache.icons.size());
        // The loader has opened the pack's package.
        assertNotNull(loader.opened.get(context.getPackageName()));
    }

    @Test
    public void theNotificationAppsEntryOpensTheSettings() {
        ItemCallback picker = new ItemCallback(context, "notification_summary_apps");
        NotificationAppsSettingsItem item = new NotificationAppsSettingsItem(new SettingsPage(dralalio.launcher.R.string.notification_summary), picker);
        // Applying opens the settings and answers true.
        assertTrue(item.onApply());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, item.getItems().size());
    }

    @Test
    public void theStoresCardIsBuiltPastItsEmptySpareSlot() {
        // The last slot is left empty, and building the card must not stop at it.
        assertNull(store.slotsById[store.slotsById.length - 1]);
        assertNotNull(store.buildCard(OnboardingType.CHANNEL_VERSION, new CardContext(new CardFactory(context), store, null)));
    }

    @Test
    public void recentUsageWithoutUsageAccessAnswersTheMissingPermission() {
        // Usage access is refused for this app.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        UsageManager manager = new UsageManager(context);
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RecentUsageTaskKt.recentUsage(manager, (Continuation) continuation));
        assertEquals(UsageState.FINISHED, manager.getState());
        // Without access nothing is read, yet the task finishes and posts one notification on its
        // channel.
        assertNull(manager.getLastUsage());
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().size());
        assertNotNull(context.getSystemService(NotificationManager.class).getNotificationChannel("usage-breaker"));
    }
}
