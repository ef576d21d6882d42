package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dralalio.launcher.analytics.Insta;
import dralalio.launcher.analytics.InstaSurveyKt;
import dralalio.launcher.analytics.RetentionEventsWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContainerTest {
    @Test
    public void everyDefinitionTheApplicationLoadsResolves() {
        Scope root = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
        // A set keeps each definition once, even when several registry entries point to it.
        LinkedHashSet<BeanDefinition> definitions = new LinkedHashSet<>();
        for (InstanceFactory factory : KoinJavaComponent.getKoin().getInstanceRegistry().getInstances().values()) {
            // Only root-scope definitions are checked, since other scopes cannot resolve from the
            // root.
            if (factory.getBeanDefinition().getScopeQualifier().getValue().equals(RootScope.QUALIFIER.getValue())) {
                definitions.add(factory.getBeanDefinition());
            }
        }
        List<String> failed = new ArrayList<>();
        for (BeanDefinition definition : definitions) {
            try {
                assertTrue(JvmClassMappingKt.getJavaClass(definition.getPrimaryType()).isInstance(root.get(definition.getPrimaryType(), definition.getQualifier(), null)));
            } catch (Exception e) {
                Throwable cause = e;
                // Resolution errors arrive wrapped; the innermost cause names the real failure.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(definition + ": " + cause);
            }
        }
        // Failures are gathered first, so a single run lists every broken definition at once.
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Adding or removing a root definition changes this count of 232.
        assertEquals(232, definitions.size());
    }

    @Test
    public void aLookupBySecondaryTypeReturnsThePrimaryInstance() {
        Scope root = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
        // A secondary type resolves to the very instance of the primary type, not a second copy.
        assertSame(root.get(Reflection.getOrCreateKotlinClass(PreferenceSettingsStore.class), null, null), root.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));
        assertSame(root.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), root.get(Reflection.getOrCreateKotlinClass(TimeSource.class), null, null));
        // Bound by SurveyStepSwitch's module through its step 8.
        assertSame(root.get(Reflection.getOrCreateKotlinClass(AppListQuestion.class), null, null), root.get(Reflection.getOrCreateKotlinClass(AppListSettings.class), null, null));
    }

    private Object runWorker() {
        RetentionEventsWorker worker = new RetentionEventsWorker(RuntimeEnvironment.getApplication(), new WorkerParameters());
        return CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork((Continuation) continuation));
    }

    @Test
    public void retentionWorkerLogsEachDayOfAThreeDayOldInstallOnce() {
        Scope root = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
        SharedPreferences preferences = (SharedPreferences) root.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Three days plus one hour back, so the install is clearly past day 3.
        long threeDaysAgo = System.currentTimeMillis() - (3 * 24 + 1) * 60 * 60 * 1000L;
        preferences.edit().putLong(InstaSurveyKt.INSTA_FIRST_TIME, threeDaysAgo).commit();
        Insta insta = (Insta) root.get(Reflection.getOrCreateKotlinClass(Insta.class), null, null);
        assertTrue(runWorker() instanceof ListenableWorker.Result.Success);
        // Each of days 1 to 3 is logged once, in day order.
        assertEquals(Arrays.asList("retention_day_1", "retention_day_2", "retention_day_3"), insta.loggedEvents);
        // The last logged day is stored, which is what stops a repeat.
        assertEquals(3, preferences.getInt("dralalio.launcher.key.LAST_LOGGED_RETENTION_DAY", 0));
        // A second run logs nothing new, because day 3 is already stored as logged.
        runWorker();
        assertEquals(3, insta.loggedEvents.size());
        assertEquals(3, insta.onboardingCompletions);
    }
}
