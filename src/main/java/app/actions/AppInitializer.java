package app.actions;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import dralalio.launcher.categorization.CategorizationConfig;
import dralalio.launcher.categorization.CategorizationRepository;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.reflect.KClass;

public final class AppInitializer implements KoinComponent {
    public static final SearchEntity2 Companion = new SearchEntity2();
    public final StartupRepository repository;
    public final Object lazyHelper = LazyUtils.lazy(1,
            new AppInitializerLambda(this, 5));

    public AppInitializer(Context context) {
        LazyUtils.lazy(1,
                new AppInitializerLambda(this, 6));

        final Container container = (Container) KoinRegistry.getKoin().scope.dispatcher;
        Scheduler scheduler = (Scheduler) container.resolve(PropertyHolder.of(Scheduler.class), null, null);
        CoroutineDispatcher dispatcher = DispatcherProvider.io();
        final CoroutineScope scopeFactory = GlobalScope.INSTANCE;
        final CoroutineStart startMode = CoroutineStart.DEFAULT;

        Deferred lampdaCacheLoader = CoroutineHelper.async(scopeFactory, dispatcher,
                startMode,
                new CacheLoaderTask(scheduler,
                        null
                ),
                2
        );

        Deferred lampdaPrefsLoader = CoroutineHelper.async(scopeFactory, dispatcher,
                startMode,
                new PrefsLoaderTask(context,
                        null
                ),
                2
        );

        Deferred lampdaFileLoaderTask = CoroutineHelper.async(scopeFactory, dispatcher,
                startMode,
                (scope, continuation) -> new FileLoaderTask(context
                ).invoke((Continuation) continuation
                ),
                2);

        Deferred lampdaCombinedLoader = CoroutineHelper.async(scopeFactory, dispatcher,
                startMode,
                new CombinedLoaderTask(context,
                        lampdaPrefsLoader,
                        null
                ), 2);

        this.repository = new StartupRepository(context, lampdaCacheLoader, lampdaPrefsLoader, lampdaFileLoaderTask,
                lampdaCombinedLoader, 4);

        // Register the startup data and this initializer as singletons in the root scope
        InitialStateTask initialStateTask = new InitialStateTask(this, null);
        // Blocks the constructing thread until the initial startup state is produced, so the
        // singleton registered below always holds a finished value rather than a pending one.
        StartupData startupData = (StartupData) CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                initialStateTask);
        DefinitionRegistry registry = KoinRegistry.getKoin().instanceRegistry;
        ((Container) ((KoinContainer) registry.koin).scope.dispatcher)
                .getClass();
        ScopeQualifier rootScopeName = RootScope.QUALIFIER;
        InstanceProvider provider = new InstanceProvider(1, startupData);
        KClass startupType = PropertyHolder.of(StartupData.class);
        ServiceDefinition definition = new ServiceDefinition(startupType, null, provider, 3);
        Provider factory = new Provider(definition, 0);
        // The primary key is the full class name, an empty qualifier and the root scope name
        // joined by colons, for example "app.StartupData::" followed by the root qualifier. The
        // true flag lets an earlier mapping under the same key be replaced.
        DefinitionRegistry.saveMapping(registry, true,
                ClassNames.fullName(startupType) + "::" + rootScopeName, factory);
        // Each secondary type of the definition gets its own key pointing at the same factory, so
        // a lookup by any bound type returns the one startup instance.
        Iterator iterator = ((Iterable) definition.secondaryTypes).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // A definition without a qualifier, or with a null qualifier value, contributes an
            // empty segment, giving the same "name::scope" shape as the primary key.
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
            DefinitionRegistry.saveMapping(registry, true,
                    builder.append(qualifierValue).append(':').append(rootScopeName).toString(), factory);
        }
        DefinitionRegistry selfRegistry = KoinRegistry.getKoin().instanceRegistry;
        ((Container) ((KoinContainer) selfRegistry.koin).scope.dispatcher)
                .getClass();
        // Registers this initializer itself as a root-scope singleton, using the same key scheme
        // as the startup data, so other components can resolve it from the container.
        InstanceProvider selfProvider = new InstanceProvider(2, this);
        KClass selfType = PropertyHolder.of(AppInitializer.class);
        ServiceDefinition selfDefinition = new ServiceDefinition(selfType, null, selfProvider, 3);
        Provider selfFactory = new Provider(selfDefinition, 0);
        DefinitionRegistry.saveMapping(selfRegistry, true,
                ClassNames.fullName(selfType) + "::" + rootScopeName, selfFactory);
        for (Iterator selfIterator = ((Iterable) selfDefinition.secondaryTypes).iterator(); selfIterator.hasNext();) {
            KClass secondaryType = (KClass) selfIterator.next();
            ScopeQualifier qualifier = selfDefinition.qualifier;
            StringBuilder builder = new StringBuilder()
                    .append(ClassNames.fullName(secondaryType)).append(':');
            String qualifierValue;
            if (qualifier == null || (qualifierValue = qualifier.value) == null) {
                qualifierValue = "";
            }
            DefinitionRegistry.saveMapping(selfRegistry, true,
                    builder.append(qualifierValue).append(':').append(rootScopeName).toString(), selfFactory);
        }

        // Follow the system animator duration scale
        if (AnimatorScale.observer == null) {
            // Newer platforms offer a direct duration scale callback. Older ones fall back to
            // watching the global setting through a content observer.
            if (ApiLevels.supportsDurationScaleListener) {
                AnimatorScale.durationScale = ValueAnimator.getDurationScale();
                DurationScaleListener scaleListener = new DurationScaleListener();
                AnimationScaleRegistry.registerDurationScaleListener(scaleListener);
                AnimatorScale.observer = scaleListener;
            } else {
                Uri scaleUri = Settings.Global.getUriFor("animator_duration_scale");
                ScaleContentObserver scaleObserver = new ScaleContentObserver(0, context);
                // Reads the current scale once before registering, because the observer only fires
                // on later changes.
                scaleObserver.onChange(true);
                context.getContentResolver().registerContentObserver(scaleUri, false, scaleObserver);
                AnimatorScale.observer = scaleObserver;
            }
            // The clock is replaced only on first initialization, together with the observer, so
            // constructing this class again neither re-registers listeners nor resets the clock.
            AnimationClock.current = new ClockSource(25);
        }

        // These lookups have no use for their results. They force the singletons to be created
        // eagerly, in this order, during startup.
        container.resolve(PropertyHolder.of(LauncherRepository.class), null, null);
        container.resolve(PropertyHolder.of(ColorsHolder.class), null, null);
        container.resolve(PropertyHolder.of(TermsStoreHolder.class), null, null);
        container.resolve(PropertyHolder.of(IconRepository.class), null, null);
        container.resolve(PropertyHolder.of(SearchRepository.class), null, null);
        container.resolve(PropertyHolder.of(DefaultViewModel.class), null, null);
        container.resolve(PropertyHolder.of(DockRepository.class), null, null);
        container.resolve(PropertyHolder.of(FontViewModel.class), null, null);
        container.resolve(PropertyHolder.of(RecentsRepository.class), null, null);

        HomeScreenController veeho = (HomeScreenController) container.resolve(PropertyHolder.of(HomeScreenController.class), null, null);

        (veeho.session = veeho.sessionFactory.create()).start();

        ActionExecutorImpl aei = new ActionExecutorImpl(
                veeho.environment,
                veeho.scope,
                veeho.executorDependencies.apps,
                veeho.executorDependencies.shortcuts,
                veeho.executorDependencies.contacts,
                veeho.executorDependencies.notifications,
                veeho.executorDependencies.widgets,
                veeho.executorDependencies.media,
                veeho.executorDependencies.calendar,
                veeho.executorDependencies.weather,
                veeho.executorDependencies.settings,
                veeho.executorDependencies.wallpaper,
                veeho.executorDependencies.iconPacks,
                veeho.executorDependencies.permissions,
                veeho.executorDependencies.packages,
                veeho.executorDependencies.usage,
                veeho.executorDependencies.profiles,
                veeho.executorDependencies.searchHistory,
                veeho.executorDependencies.clipboard,
                veeho.executorDependencies.alarms,
                veeho.executorDependencies.intents
        );
        veeho.actionExecutor = aei;

        SuggestionSources suggestionSources = veeho.suggestionSources;
        Object emptyEngine = SuggestionEngine.EMPTY;
        // The suggestion engine takes the executor built just above, so the two assignments must
        // stay in this order.
        veeho.suggestionEngine = new SuggestionEngine(aei,
                suggestionSources.profiles,
                suggestionSources.favorites,
                suggestionSources.apps,
                suggestionSources.history,
                suggestionSources.suggestions);

        ((LifecycleHost) veeho.lifecycleOwner).lifecycle.observers
                .add(veeho);
        container.resolve(PropertyHolder.of(BackgroundWorkScheduler.class), null, null);
        container.resolve(PropertyHolder.of(AppUsageTracker.class), null, null);
        SharedPreferences spGet = (SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null);
        VersionMigrator.Companion.getClass();
        // The stored value is the version code that last wrote the preferences. A zero means no
        // value has been stored yet.
        int i = spGet.getInt("dralalio.launcher.key.VERSION_NAME", 0);
        // On a first install the current code, 1405, is written directly and no migration runs.
        if (i == 0) {
            SharedPreferences.Editor edit = spGet.edit();
            edit.putInt("dralalio.launcher.key.VERSION_NAME", 1405);
            edit.apply();
        } else if (i != 1405) {
            new VersionMigrator(i);
        }

        Companion.getClass();
        // Exactly one of three paths runs: the lazily created initial setup, the onboarding flow
        // when the voting notice is enabled, or the regular setup with maintenance refresh,
        // preparation and badge sync.
        if (SearchEntity2.checkPreferences(spGet)) {
            ((InitialSetup) ((Lazy) lazyHelper).getValue())
                    .launch(false);
        } else if (((VotingNoticeStoreHolder) container
                .resolve(PropertyHolder.of(VotingNoticeStoreHolder.class), null, null))
                .isEnabled()
        ) {
            OnboardingState onboardingState = (OnboardingState) container.resolve(PropertyHolder.of(OnboardingState.class), null, null);
            new OnboardingFlow(onboardingState.navigator, onboardingState.settings, onboardingState.homeScreenController, onboardingState.tracker, onboardingState.votingNoticeStoreHolder);
        } else {
            SetupComponent setupComponent = (SetupComponent) ((SetupHolder) container
                    .resolve(PropertyHolder.of(SetupHolder.class), null, null)).component;
            SetupTask setupTask = new SetupTask(setupComponent, null);
            CoroutineHelper.launch(setupComponent.scope, null, 0, setupTask, 3);
            ((MaintenanceStoreImpl) (MaintenanceStore) container.resolve(PropertyHolder.of(MaintenanceStore.class), null, null)).refresh();
            veeho.prepare();
            ((BadgeSync) container.resolve(PropertyHolder.of(BadgeSync.class), null, null)).sync(false);
        }

        MaintenanceConfig.Companion.getClass();
        // A missing timestamp reads as 0, which counts as not recent, so maintenance runs on the
        // first start.
        long lastMaintenanceTime = spGet.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0L);
        // Run maintenance at most once a week
        if (!DrawableLoader.isRecent(lastMaintenanceTime, 604800000L)) {
            MaintenanceScope maintenanceScope = (MaintenanceScope) container.resolve(PropertyHolder.of(MaintenanceScope.class), null, null);
            CoroutineHelper.launch(maintenanceScope,
                    null,
                    0,
                    new MaintenanceTask(this, null),
                    3
            );
        }

        CategorizationRepository cr = (CategorizationRepository) ((CategorizationConfig) container
                .resolve(PropertyHolder.of(CategorizationConfig.class),
                        null, null));
        CategorizationTask lampdaCategorizationTask = new CategorizationTask(cr, null);
        CoroutineHelper.launch(cr.scope, null, 0, lampdaCategorizationTask, 3);
        NewYearStatsStore newYearStatsStore = (NewYearStatsStore) container
                .resolve(PropertyHolder.of(NewYearStatsStore.class),
                        null, null);
        // Each store registers itself, or its listener, with the step registry under a fixed
        // onboarding step. This happens on every start, whichever setup path ran above.
        newYearStatsStore.stepRegistry.register(
                OnboardingStep.NEW_YEAR_STATISTICS, newYearStatsStore.listener);
        VotingNoticeStore votingNoticeStore = (VotingNoticeStore) container
                .resolve(PropertyHolder.of(VotingNoticeStore.class), null, null);
        votingNoticeStore.stepRegistry.register(
                OnboardingStep.ANYCON_VOTING_NOTICE, votingNoticeStore);
        VotingResultsStore votingResultsStore = (VotingResultsStore) container
                .resolve(PropertyHolder.of(VotingResultsStore.class), null, null);
        votingResultsStore.stepRegistry.register(
                OnboardingStep.ANYCON_VOTING_RESULTS, votingResultsStore);
        MigrationStore migrationStore = (MigrationStore) container
                .resolve(PropertyHolder.of(MigrationStore.class), null, null);
        migrationStore.stepRegistry.register(
                OnboardingStep.WELLBEING_INITIATIVE_V2_MIGRATION, migrationStore);
        LauncherReminderStore launcherReminderStore = (LauncherReminderStore) container
                .resolve(PropertyHolder.of(LauncherReminderStore.class), null, null);
        launcherReminderStore.stepRegistry.register(
                OnboardingStep.CONFIRM_DEFAULT_LAUNCHER_REMINDER, launcherReminderStore);
        SurveyStore surveyStore = (SurveyStore) container
                .resolve(PropertyHolder.of(SurveyStore.class), null, null);
        surveyStore.stepRegistry.register(
                OnboardingStep.DISCOVERY_CHANNEL_SURVEY, surveyStore);
        TermsStore termsStore = (TermsStore) container
                .resolve(PropertyHolder.of(TermsStore.class), null, null);
        termsStore.stepRegistry.register(
                OnboardingStep.TERMS_MIGRATION, termsStore);
    }

    @Override
    public final KoinContainer getKoin() {
        return KoinRegistry.getKoin();
    }
}
