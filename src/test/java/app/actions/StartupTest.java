package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import dralalio.launcher.R;
import dralalio.launcher.categorization.AppCategorizer;
import dralalio.launcher.categorization.CategorizationConfig;
import dralalio.launcher.categorization.CategorizationRepository;
import dralalio.launcher.categorization.CategoryAppSource;

import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Scope root = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
    private final SharedPreferences preferences = (SharedPreferences) root.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);

    private Object resolve(Class type) {
        return root.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Waits for the work launched on the scope so far. */
    static void join(MaintenanceScope scope) {
        // Only the children present when the iterator is created are joined. Each join blocks the
        // test thread until that job ends.
        for (Iterator<Job> jobs = JobKt.getJob(scope.getCoroutineContext()).getChildren().iterator(); jobs.hasNext(); ) {
            Job job = jobs.next();
            CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> job.join((Continuation) continuation));
        }
    }

    @Test
    public void firstInstallStoresTheVersionOpensTheDatabaseAndTakesTheInitialSetup() {
        // The default 0 tells a stored version from an absent one. After the first start, 1405
        // must already be stored.
        assertEquals(1405, preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0));
        StartupData data = (StartupData) resolve(StartupData.class);
        assertEquals(58, data.database.database.getConnection().database.getVersion());
        assertSame(preferences, data.preferences);
        // The initializer's own Koin root scope must hand out the very StartupData instance the
        // test resolves.
        assertSame(data, ((AppInitializer) resolve(AppInitializer.class)).getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StartupData.class), null, null));
        assertTrue(preferences.getBoolean(AppInitializerCompanion.INITIAL_SETUP_DONE, false));
        assertFalse(((SetupHolder) resolve(SetupHolder.class)).component.setUp);
        assertEquals(OnboardingStepRegistry.INSTANCE, ((TermsStore) resolve(TermsStore.class)).stepRegistry);
        assertEquals(7, OnboardingStepRegistry.INSTANCE.handlers.size());
    }

    @Test
    public void anOlderVersionIsMigratedAndALaterStartTakesTheRegularSetup() {
        // 1300 is older than 1405, so the next initializer has to migrate. commit() writes
        // synchronously, so the value is stored before the initializer starts.
        preferences.edit().putInt("dralalio.launcher.key.VERSION_NAME", 1300).commit();
        new AppInitializer(context);
        assertEquals(1405, preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0));
        // A time above 0 shows the badge sync ran during the regular setup.
        assertTrue(((BadgeSync) resolve(BadgeSync.class)).syncedAt > 0);
        assertTrue(((HomeScreenController) resolve(HomeScreenController.class)).prepared);
    }

    @Test
    public void maintenanceRunsWhenItsLastRunIsOverAWeekOld() {
        MaintenanceScope scope = (MaintenanceScope) resolve(MaintenanceScope.class);
        // Work from the test's own startup must finish first, or it could overwrite the timestamp
        // written next.
        join(scope);
        // One day back is 86,400,000 ms, inside a week, so maintenance must leave the stored time
        // unchanged.
        long recent = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        preferences.edit().putLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", recent).commit();
        new AppInitializer(context);
        join(scope);
        assertEquals(recent, preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0));
        // Eight days back is 691,200,000 ms, over a week, so maintenance runs and stores a newer
        // time.
        long old = System.currentTimeMillis() - 8 * 24 * 60 * 60 * 1000L;
        preferences.edit().putLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", old).commit();
        new AppInitializer(context);
        join(scope);
        assertTrue(preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0) > old);
    }

    @Test
    public void theDurationScaleFollowsWhatThePlatformReports() {
        ValueAnimator.DurationScaleChangeListener listener = (ValueAnimator.DurationScaleChangeListener) AnimatorScale.observer;
        // Robolectric's ValueAnimator does not tell its listeners of a new scale, so the test does
        // what the platform would, after checking that the listener is the platform's.
        assertTrue(ValueAnimator.unregisterDurationScaleChangeListener(listener));
        // Registered again so the platform keeps calling it after this test.
        ValueAnimator.registerDurationScaleChangeListener(listener);
        listener.onChanged(3f);
        assertEquals(3f, AnimatorScale.durationScale, 0f);
        listener.onChanged(1f);
        assertEquals(1f, AnimatorScale.durationScale, 0f);
    }

    @Test
    public void categoryDownloadsReportHowTheyEnded() throws InterruptedException {
        CategorizationRepository repository = (CategorizationRepository) resolve(CategorizationConfig.class);
        // Polls for up to 500 × 10 ms, about 5 s, idling the main looper each round so the startup
        // download can post its result.
        for (int i = 0; i < 500 && repository.result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(DownloadResult.DOWNLOAD_SUCCESSFUL, repository.result);
        // A second run right after a successful download finds nothing to fetch.
        CoroutineHelper.launch(repository.scope, null, 0, new CategorizationTask(repository, null), 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadResult.NO_DOWNLOAD_NEEDED, repository.result);
        // A package manager that throws makes the download fail. The failure must show the generic
        // error toast.
        Context failing = new ContextWrapper(context) {
            @Override
            public PackageManager getPackageManager() {
                throw new IllegalStateException("package manager unavailable");
            }
        };
        AppCategorizer categorizer = new AppCategorizer((SettingsStore) resolve(SettingsStore.class), new CategoryAppSource(failing), failing);
        assertEquals(DownloadResult.DOWNLOAD_FAILED, CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, continuation) -> categorizer.downloadCategories("https://categories.app.example/", (Continuation) continuation)));
        assertEquals(context.getString(R.string.error_something_went_wrong), ShadowToast.getTextOfLatestToast());
        // A caller cancelled while the download runs leaves no progress message to show later.
        CountDownLatch release = new CountDownLatch(1);
        // Blocks the download inside getPackageManager until the latch opens, so the cancel lands
        // while the download is still running.
        Context slow = new ContextWrapper(context) {
            @Override
            public PackageManager getPackageManager() {
                try {
                    release.await();
                } catch (InterruptedException e) {
                }
                return super.getPackageManager();
            }
        };
        AppCategorizer waiting = new AppCategorizer((SettingsStore) resolve(SettingsStore.class), new CategoryAppSource(slow), slow);
        Deferred download = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, continuation) -> waiting.downloadCategories("https://categories.app.example/", (Continuation) continuation));
        // Gives the download time to reach the blocking call before it is cancelled.
        Thread.sleep(100);
        download.cancel((CancellationException) null);
        // Counted after the cancel. About 1.5 s of idling follows, so any toast posted late would
        // raise the count.
        int shown = ShadowToast.shownToastCount();
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Opens the latch so the IO thread is not left blocked after the test.
        release.countDown();
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
