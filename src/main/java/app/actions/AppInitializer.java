/*
 * Boots the launcher when an instance is built. It first starts four loaders on the IO dispatcher
 * and wraps them in a StartupRepository. It then blocks until an initial-state task returns
 * StartupData and registers both that data and the initializer in Koin's root scope. After that it
 * follows the system animator scale, creates a set of singletons up front, wires the home screen
 * controller, records or migrates a stored version, picks one of three startup paths, launches
 * maintenance and categorization work, and registers onboarding steps. All of this runs inside the
 * constructor, in the order written.
 */
package app.actions;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.DateUtils;

import dralalio.launcher.categorization.CategorizationConfig;
import dralalio.launcher.categorization.CategorizationRepository;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.registry.InstanceRegistry;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * Implements KoinComponent so getKoin hands Koin's global instance to any Koin helper called on
 * this object.
 */
public final class AppInitializer implements KoinComponent {
    /**
     * Supplies checkPreferences, which picks the first of the three startup branches in the
     * constructor.
     */
    public static final AppInitializerCompanion Companion = new AppInitializerCompanion();
    /**
     * Assigned before the blocking initial-state task starts, and that task is given this
     * instance.
     */
    public final StartupRepository repository;
    /**
     * Read only in the first startup branch, where it is cast to Lazy and its value is used as
     * InitialSetup.
     */
    public final Object lazyHelper = LazyUtils.lazy(1,
            new AppInitializerLambda(this, 5));

    public AppInitializer(Context context) {
        LazyUtils.lazy(1,
                new AppInitializerLambda(this, 6));

        // The root scope is the container for every later lookup in this constructor.
        final Scope container = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
        Scheduler scheduler = (Scheduler) container.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        final CoroutineScope globalScope = GlobalScope.INSTANCE;
        final CoroutineStart startMode = CoroutineStart.DEFAULT;

        // Each loader begins concurrently on the IO dispatcher as soon as it is created, so the
        // constructor goes on without waiting for it.
        Deferred cacheLoader = CoroutineHelper.async(globalScope, dispatcher,
                startMode,
                new CacheLoaderTask(scheduler,
                        null
                ),
                2
        );

        Deferred prefsLoader = CoroutineHelper.async(globalScope, dispatcher,
                startMode,
                new PrefsLoaderTask(context,
                        null
                ),
                2
        );

        Deferred databaseLoader = CoroutineHelper.async(globalScope, dispatcher,
                startMode,
                (scope, continuation) -> new DatabaseLoader(context
                ).invoke((Continuation) continuation
                ),
                2);

        // Receives the prefs Deferred, so this loader can depend on the prefs result instead of
        // reading preferences again.
        Deferred combinedLoader = CoroutineHelper.async(globalScope, dispatcher,
                startMode,
                new CombinedLoaderTask(context,
                        prefsLoader,
                        null
                ), 2);

        this.repository = new StartupRepository(context, cacheLoader, prefsLoader, databaseLoader,
                combinedLoader, 4);

        // Register the startup data and this initializer as singletons in the root scope
        InitialStateTask initialStateTask = new InitialStateTask(this, null);
        // runBlocking holds the calling thread until InitialStateTask finishes, so the rest of
        // startup always sees a finished StartupData.
        StartupData startupData = (StartupData) CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                initialStateTask);
        InstanceRegistry registry = KoinJavaComponent.getKoin().getInstanceRegistry();
        ScopeQualifier rootScopeName = RootScope.QUALIFIER;
        InstanceProvider provider = new InstanceProvider(1, startupData);
        KClass startupType = Reflection.getOrCreateKotlinClass(StartupData.class);
        ServiceDefinition definition = new ServiceDefinition(startupType, null, provider, 3);
        Provider factory = new Provider(definition, 0);
        // The primary key leaves the qualifier empty between the two colons, so a type a.B gets
        // the key "a.B::" followed by the root scope name.
        registry.saveMapping(true,
                ClassNames.fullName(startupType) + "::" + rootScopeName, factory.factory, true);
        // Registers the same factory under each secondary type, with keys in the form type name,
        // colon, qualifier, colon, scope, so lookups by those types resolve to the same
        // StartupData.
        Iterator iterator = ((Iterable) definition.secondaryTypes).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Defaults to empty, so a missing qualifier or a null qualifier value yields the same
            // key shape as the primary mapping.
            String qualifierValue = "";
            if (!hasNext) {
                break;
            }
            KClass secondaryType = (KClass) iterator.next();
            ScopeQualifier qualifier = definition.qualifier;
            StringBuilder builder = new StringBuilder()
                    .append(ClassNames.fullName(secondaryType)).append(':');
            if (qualifier != null) {
                String value = qualifier.value;
                if (value != null) {
                    qualifierValue = value;
                }
            }
            registry.saveMapping(true,
                    builder.append(qualifierValue).append(':').append(rootScopeName).toString(), factory.factory, true);
        }
        // Repeats the registration for the initializer itself, so other components can get this
        // instance from the root scope.
        InstanceProvider selfProvider = new InstanceProvider(2, this);
        KClass selfType = Reflection.getOrCreateKotlinClass(AppInitializer.class);
        ServiceDefinition selfDefinition = new ServiceDefinition(selfType, null, selfProvider, 3);
        Provider selfFactory = new Provider(selfDefinition, 0);
        registry.saveMapping(true,
                ClassNames.fullName(selfType) + "::" + rootScopeName, selfFactory.factory, true);
        for (Iterator selfIterator = ((Iterable) selfDefinition.secondaryTypes).iterator(); selfIterator.hasNext();) {
            KClass secondaryType = (KClass) selfIterator.next();
            ScopeQualifier qualifier = selfDefinition.qualifier;
            StringBuilder builder = new StringBuilder()
                    .append(ClassNames.fullName(secondaryType)).append(':');
            String qualifierValue;
            // One check covers both a null qualifier and a null qualifier value.
            if (qualifier == null || (qualifierValue = qualifier.value) == null) {
                qualifierValue = "";
            }
            registry.saveMapping(true,
                    builder.append(qualifierValue).append(':').append(rootScopeName).toString(), selfFactory.factory, true);
        }

        // Follow the system animator duration scale
        if (AnimatorScale.observer == null) {
            // The null-observer guard above means only the first instance subscribes. Where the
            // listener API exists, the current scale is read directly and a listener is added;
            // otherwise the Settings.Global value is watched through the ContentResolver.
            if (ApiLevels.supportsDurationScaleListener) {
                AnimatorScale.durationScale = ValueAnimator.getDurationScale();
                DurationScaleListener scaleListener = new DurationScaleListener();
                AnimationScaleRegistry.registerDurationScaleListener(scaleListener);
                AnimatorScale.observer = scaleListener;
            } else {
                Uri scaleUri = Settings.Global.getUriFor("animator_duration_scale");
                ScaleContentObserver scaleObserver = new ScaleContentObserver(0, context);
                // Called once before registering, so the current setting is loaded at once instead
                // of only on its next change.
                scaleObserver.onChange(true);
                context.getContentResolver().registerContentObserver(scaleUri, false, scaleObserver);
                AnimatorScale.observer = scaleObserver;
            }
            AnimationClock.current = new ClockSource(25);
        }

        // These results are discarded, so the lookups are made only to create these instances
        // during startup.
        container.get(Reflection.getOrCreateKotlinClass(LauncherRepository.class), null, null);
        container.get(Reflection.getOrCreateKotlinClass(ColorsHolder.class), null, null);
        container.get(Reflection.getOrCreateKotlinClass(TermsStoreHolder.class), null, null);
        container.get(Reflection.getOrCreateKotlinClass(IconRepository.class), null, null);
        container.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null);
        container.get(Reflection.getOrCreateKotlinClass(DefaultViewModel.class), null, null);
        container.get(Reflection.getOrCreateKotlinClass(DockRepository.class), null, null);
        container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null);
        container.get(Reflection.getOrCreateKotlinClass(RecentsRepository.class), null, null);

        // A new session is created and started on the controller before its action executor and
        // suggestion engine are built.
        HomeScreenController home = (HomeScreenController) container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null);

        (home.session = home.sessionFactory.create()).start();

        // Built from the controller's environment, scope and executor dependencies, then stored on
        // the controller; it must be set before the suggestion engine below, which takes it as an
        // argument.
        ActionExecutorImpl actionExecutor = new ActionExecutorImpl(
                home.environment,
                home.scope,
                home.executorDependencies.apps,
                home.executorDependencies.shortcuts,
                home.executorDependencies.contacts,
                home.executorDependencies.notifications,
                home.executorDependencies.widgets,
                home.executorDependencies.media,
                home.executorDependencies.calendar,
                home.executorDependencies.weather,
                home.executorDependencies.settings,
                home.executorDependencies.wallpaper,
                home.executorDependencies.iconPacks,
                home.executorDependencies.permissions,
                home.executorDependencies.packages,
                home.executorDependencies.usage,
                home.executorDependencies.profiles,
                home.executorDependencies.searchHistory,
                home.executorDependencies.clipboard,
                home.executorDependencies.alarms,
                home.executorDependencies.intents
        );
        home.actionExecutor = actionExecutor;

        SuggestionSources suggestionSources = home.suggestionSources;
        home.suggestionEngine = new SuggestionEngine(actionExecutor,
                suggestionSources.profiles,
                suggestionSources.favorites,
                suggestionSources.apps,
                suggestionSources.history,
                suggestionSources.suggestions);

        ((LifecycleHost) home.lifecycleOwner).lifecycle.observers
                .add(home);
        container.get(Reflection.getOrCreateKotlinClass(BackgroundWorkScheduler.class), null, null);
        container.get(Reflection.getOrCreateKotlinClass(AppUsageTracker.class), null, null);
        SharedPreferences preferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // A missing key reads as 0 and is treated as a first run, so 1405 is written. Any other
        // stored value different from 1405 builds a VersionMigrator with that value; for example,
        // a stored 1400 gives VersionMigrator(1400). A stored 1405 does nothing.
        int storedVersion = preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0);
        if (storedVersion == 0) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("dralalio.launcher.key.VERSION_NAME", 1405);
            edit.apply();
        } else if (storedVersion != 1405) {
            new VersionMigrator(storedVersion);
        }

        // Exactly one branch runs: the lazy InitialSetup launch when the companion's preference
        // check passes, otherwise the onboarding flow when the voting notice store is enabled,
        // otherwise the normal setup path.
        if (AppInitializerCompanion.checkPreferences(preferences)) {
            ((InitialSetup) ((Lazy) lazyHelper).getValue())
                    .launch(false);
        } else if (((VotingNoticeStoreHolder) container
                .get(Reflection.getOrCreateKotlinClass(VotingNoticeStoreHolder.class), null, null))
                .isEnabled()
        ) {
            // The onboarding flow is built from the onboarding state's navigator, settings,
            // controller, tracker and voting notice store, and the instance is not kept here.
            OnboardingState onboardingState = (OnboardingState) container.get(Reflection.getOrCreateKotlinClass(OnboardingState.class), null, null);
            new OnboardingFlow(onboardingState.navigator, onboardingState.settings, onboardingState.homeScreenController, onboardingState.tracker, onboardingState.votingNoticeStoreHolder);
        } else {
            // Normal path: launches the setup task in the setup component's own scope, refreshes
            // the maintenance store, prepares the home controller, then syncs badges.
            SetupComponent setupComponent = (SetupComponent) ((SetupHolder) container
                    .get(Reflection.getOrCreateKotlinClass(SetupHolder.class), null, null)).component;
            SetupTask setupTask = new SetupTask(setupComponent, null);
            CoroutineHelper.launch(setupComponent.scope, null, 0, setupTask, 3);
            ((MaintenanceStoreImpl) (MaintenanceStore) container.get(Reflection.getOrCreateKotlinClass(MaintenanceStore.class), null, null)).refresh();
            home.prepare();
            ((BadgeSync) container.get(Reflection.getOrCreateKotlinClass(BadgeSync.class), null, null)).sync(false);
        }

        // A missing timestamp reads as 0. The value is checked against a one-week window to decide
        // whether to launch maintenance.
        long lastMaintenanceTime = preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0L);
        // Run maintenance at most once a week
        if (!DrawableLoader.isRecent(lastMaintenanceTime, DateUtils.WEEK_IN_MILLIS)) {
            // The maintenance task gets this instance and runs in the maintenance scope, not in
            // the scope of the thread doing startup.
            MaintenanceScope maintenanceScope = (MaintenanceScope) container.get(Reflection.getOrCreateKotlinClass(MaintenanceScope.class), null, null);
            CoroutineHelper.launch(maintenanceScope,
                    null,
                    0,
                    new MaintenanceTask(this, null),
                    3
            );
        }

        // The object resolved as CategorizationConfig is used as a CategorizationRepository, and
        // its own scope runs the categorization task.
        CategorizationRepository categorization = (CategorizationRepository) ((CategorizationConfig) container
                .get(Reflection.getOrCreateKotlinClass(CategorizationConfig.class),
                        null, null));
        CategorizationTask categorizationTask = new CategorizationTask(categorization, null);
        CoroutineHelper.launch(categorization.scope, null, 0, categorizationTask, 3);
        // Each store below registers itself, or for this one its listener, in its own step
        // registry under a fixed OnboardingStep.
        NewYearStatsStore newYearStatsStore = (NewYearStatsStore) container
                .get(Reflection.getOrCreateKotlinClass(NewYearStatsStore.class),
                        null, null);
        newYearStatsStore.stepRegistry.register(
                OnboardingStep.NEW_YEAR_STATISTICS, newYearStatsStore.listener);
        VotingNoticeStore votingNoticeStore = (VotingNoticeStore) container
                .get(Reflection.getOrCreateKotlinClass(VotingNoticeStore.class), null, null);
        votingNoticeStore.stepRegistry.register(
                OnboardingStep.ANYCON_VOTING_NOTICE, votingNoticeStore);
        VotingResultsStore votingResultsStore = (VotingResultsStore) container
                .get(Reflection.getOrCreateKotlinClass(VotingResultsStore.class), null, null);
        votingResultsStore.stepRegistry.register(
                OnboardingStep.ANYCON_VOTING_RESULTS, votingResultsStore);
        MigrationStore migrationStore = (MigrationStore) container
                .get(Reflection.getOrCreateKotlinClass(MigrationStore.class), null, null);
        migrationStore.stepRegistry.register(
                OnboardingStep.WELLBEING_INITIATIVE_V2_MIGRATION, migrationStore);
        LauncherReminderStore launcherReminderStore = (LauncherReminderStore) container
                .get(Reflection.getOrCreateKotlinClass(LauncherReminderStore.class), null, null);
        launcherReminderStore.stepRegistry.register(
                OnboardingStep.CONFIRM_DEFAULT_LAUNCHER_REMINDER, launcherReminderStore);
        SurveyStore surveyStore = (SurveyStore) container
                .get(Reflection.getOrCreateKotlinClass(SurveyStore.class), null, null);
        surveyStore.stepRegistry.register(
                OnboardingStep.DISCOVERY_CHANNEL_SURVEY, surveyStore);
        TermsStore termsStore = (TermsStore) container
                .get(Reflection.getOrCreateKotlinClass(TermsStore.class), null, null);
        termsStore.stepRegistry.register(
                OnboardingStep.TERMS_MIGRATION, termsStore);
    }

    /**
     * Returns the same global Koin instance the constructor uses for its root scope and instance
     * registry.
     */
    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
