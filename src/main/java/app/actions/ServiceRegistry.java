package app.actions;

import com.google.firebase.messaging.FirebaseMessaging;

import dralalio.launcher.categorization.CategorizationConfig;

public abstract class ServiceRegistry {

    /**
     * Assigned only once, at the end of the static block, so other code never sees a graph that is
     * still being filled. If any step below throws, the class fails to initialize, and every later
     * use of it fails too.
     */
    public static final ServiceGraph registry;

    static {
        // Built in a local and published only at the end. Nothing outside this block can reach the
        // entries while they are being registered and configured.
        ServiceGraph services = new ServiceGraph();
        // Entries with no options are registered directly. Every channel here and below passes
        // null and 1 in the same positions, so a new entry that differs in either stands out from
        // the rest.
        services.add(new Provider(new ServiceDefinition(PropertyHolder.of(LauncherSettingsRepository.class), null, new IndexProvider(5), 1), 0));

        // Entries created through StringHelper are added to the graph there; their options are applied afterwards.
        Provider subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(SearchRepository.class), null, new ValueFactory(10), 1), services);
        // Options apply to the subscriber returned by create, which is already in the graph. Each
        // entry is wrapped in a fresh DefinitionHandle over the same services object, so options go to
        // that one subscriber. Within the SurveyKey entries no number repeats, and the same holds
        // for PanelKey, so check both lists before adding one.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(13));

        // The ValueFactory number and the SurveyKey number are independent; here 21 and 6. Do not
        // assume that one can be derived from the other.
        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Actions.class), null, new ValueFactory(21), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(6));

        // FunctionProvider(21) further down and ValueFactory(21) here are different provider
        // types. Equal numbers across provider types refer to different things.
        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Alarms.class), null, new FunctionProvider(2),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(17));

        // Classes from other packages are named in full, not imported, so there is no clash with
        // the short names used elsewhere in this file.
        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(dralalio.launcher.play_store.PlayStoreDependency.class), null, new FunctionProvider(13),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(28));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Appearance.class), null, new FunctionProvider(20),
                1), services);
        // From here on, most function entries take PanelKey options and most value entries take
        // SurveyKey options. The exceptions are the value entries keyed with PanelKey
        // (Gestures, Layouts, Preferences, ServiceRegistry, Session, Sharing and Insta) and the function entries keyed
        // with SurveyKey (Alarms and Account, and PlayStoreDependency). Keep the key on the
        // entry it is attached to.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(8));

        // A direct registration with no options. This pattern is used wherever no DefinitionOptions
        // call follows.
        services.add(new Provider(new ServiceDefinition(PropertyHolder.of(Badges.class), null, new IndexProvider(16), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Config.class), null, new FunctionProvider(21), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(19));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Device.class), null, new IndexProvider(27), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Drawer.class), null, new FunctionProvider(22),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(22));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Environment.class), null, new FunctionProvider(23),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(23));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Files.class), null, new FunctionProvider(24),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(24));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Gestures.class), null, new ValueFactory(0), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(25));

        // The ServiceFactory numbers 8, 9 and 10 are used here, before 0 to 7 appear further down.
        // Registration order is not sorted by number, so do not reorder the entries on that basis.
        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(LauncherRepository.class), null, new ServiceFactory(8), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(AppearanceViewModel.class), null, new ModuleProvider(20), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(NewYearStatsStore.class), null, new ServiceFactory(9), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(FolderRepository.class), null, new ServiceFactory(10), 1), 0));

        // As with the entries above, options are applied right after create returns, so the entry
        // exists in the graph before its options change.
        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(dralalio.launcher.analytics.Insta.class), null, new ValueFactory(1),
                        1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(2));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Menus.class), null, new ServiceFactory(11), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(ContextProvider.class), null, new ServiceFactory(12), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(CardBus.class), null, new ServiceFactory(13), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Icons.class), null, new FunctionProvider(25), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(AccountScreen.class), null, new FunctionProvider(26), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Layouts.class), null, new ValueFactory(2),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(13));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Preferences.class), null, new ValueFactory(3),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(21));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Records.class), null, new FunctionProvider(27), 1), 0));

        // The provider for this entry depends on the build check.
        if (SdkVersionFlags.isAtLeastApi26) {
            // Only one of the two branches runs, so PlatformDependency is registered exactly once.
            // Its provider is ModuleProvider(29) when the build check holds.
            services.add(new Provider(
                    new ServiceDefinition(PropertyHolder.of(PlatformDependency.class), null, new ModuleProvider(29), 1), 0));
        } else {
            // This is the fallback provider, FunctionProvider(28). Any entry added for
            // PlatformDependency must keep the single registration on both paths.
            services.add(new Provider(
                    new ServiceDefinition(PropertyHolder.of(PlatformDependency.class), null, new FunctionProvider(28), 1), 0));
        }

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Resources2.class), null, new FunctionProvider(29), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Rotation.class), null, new IndexProvider(0), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(ServiceRegistry.class), null, new ValueFactory(4),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(26));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Session.class), null, new ValueFactory(5),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(27));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Sharing.class), null, new ValueFactory(6), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(28));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Storage.class), null, new ValueFactory(7),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(4));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Telemetry.class), null, new IndexProvider(1), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Wallet.class), null, new IndexProvider(2), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Widgets.class), null, new ValueFactory(8), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(5));

        // Here the subscriber is built and registered by hand rather than through
        // StringHelper. Registration still happens before the options are applied, keeping
        // the same order as the factory path.
        subscriber = new Provider(
                new ServiceDefinition(PropertyHolder.of(Workspace.class), null, new ValueFactory(9), 1), 0);
        // Must run before the apply call below, so the DefinitionHandle refers to a subscriber that is
        // already part of services.
        services.add(subscriber);
        // Applied only after the explicit register above. Swapping the two lines would configure
        // an entry that is not yet in the graph.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(7));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(VotingNoticeStore.class), null, new ValueFactory(11), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(8));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(VotingNoticeStoreHolder.class), null, new ModuleProvider(19), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(VotingResultsStore.class), null, new ValueFactory(12),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(9));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(MigrationStore.class), null, new ValueFactory(13), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(10));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(LauncherReminderStore.class), null, new ValueFactory(14),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(11));

        // TextValueDependency uses a ValueFactory with options, while TextDependency below uses
        // an IndexProvider without options. The two are separate registrations.
        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(dralalio.launcher.text.TextValueDependency.class), null,
                new ValueFactory(15), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(12));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(dralalio.launcher.text.TextDependency.class), null, new IndexProvider(3), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(SurveyStore.class), null, new ValueFactory(16),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(14));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Clipboard.class), null, new IndexProvider(4), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Colors.class), null, new IndexProvider(6), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(DefaultViewModel.class), null, new IndexProvider(7), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(TermsStore.class), null, new ValueFactory(17),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(15));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(dralalio.launcher.theming.ThemingDependency.class), null, new ValueFactory(18),
                        1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(16));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Tracker.class), null, new ValueFactory(19), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(18));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(CalendarPermissionStep.class), null, new ValueFactory(20),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(19));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Launch.class), null, new ValueFactory(22), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(20));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Search2.class), null, new ValueFactory(23), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(21));

        // TimelineRepository sits in the numbered ValueFactory sequence at 24, between 23 and 25,
        // and takes SurveyKey 22.
        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(TimelineRepository.class), null, new ValueFactory(24), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(22));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(InputState.class), null, new IndexProvider(8), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Lockscreen.class), null, new IndexProvider(9), 1), 0));

        services.add(new Provider(new ServiceDefinition(PropertyHolder.of(Pager.class), null,
                new IndexProvider(10), 1), 0));

        // TaskDispatcher fills IndexProvider number 11 in the run from 8 to 12, with no options
        // attached.
        services.add(new Provider(new ServiceDefinition(PropertyHolder.of(TaskDispatcher.class), null,
                new IndexProvider(11), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(ShortcutsViewModel.class), null, new IndexProvider(12), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(ThemeCatalog.class), null, new ValueFactory(25), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(23));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(LocationViewModel.class), null, new ValueFactory(26), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(24));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(HapticsViewModel.class), null, new ValueFactory(27), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(25));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(SettingsViewModel.class), null, new ValueFactory(28),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(26));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(ThemeViewModel.class), null, new ValueFactory(29),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(27));

        // A by-hand registration like the one for Workspace. The subscriber variable is
        // reassigned before register, so the apply two lines below refers to this new subscriber.
        subscriber = new Provider(
                new ServiceDefinition(PropertyHolder.of(Account.class), null, new FunctionProvider(0), 1), 0);
        services.add(subscriber);
        // SurveyKey 29 is taken here. The only other high SurveyKey, 28, is used by the
        // PlayStoreDependency entry near the top.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(29));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(InstalledApps.class), null, new IndexProvider(13), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Animations.class), null, new FunctionProvider(1), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Notifications.class), null, new IndexProvider(14), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(QuestionProvider.class), null, new IndexProvider(15), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(MaintenanceStore.class), null, new ModuleProvider(21), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Apps.class), null, new FunctionProvider(3),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(1));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(SetupHolder.class), null, new ModuleProvider(22), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(TransitionSettings.class), null, new IndexProvider(17), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Fonts.class), null, new FunctionProvider(4),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(3));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Options.class), null, new FunctionProvider(5),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(4));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(FileIndex.class), null, new IndexProvider(18), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Layout.class), null, new IndexProvider(19), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Pages.class), null, new FunctionProvider(6), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(5));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(ColorsHolder.class), null, new IndexProvider(20), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(TermsStoreHolder.class), null, new IndexProvider(21), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(ScreenState.class), null, new FunctionProvider(7),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(6));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(ServiceHandle.class), null, new FunctionProvider(8), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(7));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(TrackerHandle.class), null, new FunctionProvider(9),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(9));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(WeatherSource.class), null, new FunctionProvider(10), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(10));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(IconRepository.class), null, new IndexProvider(22), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(DockRepository.class), null, new IndexProvider(23), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(RecentsRepository.class), null, new IndexProvider(24), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(ClockSettings.class), null, new FunctionProvider(11),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(11));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Dock.class), null, new FunctionProvider(12), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(12));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(EntryRepository.class), null, new FunctionProvider(14),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(14));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(BackgroundWorkScheduler.class), null, new IndexProvider(25), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(AppUsageTracker.class), null, new IndexProvider(26), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(MaintenanceScope.class), null, new IndexProvider(28), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(BadgeSync.class), null, new IndexProvider(29), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(PreferencesStore.class), null, new ServiceFactory(0), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(SyncService.class), null, new ServiceFactory(1), 1), 0));

        // The third by-hand registration. It follows the same build, register, then apply order as
        // the other two.
        subscriber = new Provider(
                new ServiceDefinition(PropertyHolder.of(Executor2.class), null, new FunctionProvider(15), 1), 0);
        services.add(subscriber);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(15));

        // FirebaseMessaging is registered like any other class, through a ModuleProvider and with
        // no options.
        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(FirebaseMessaging.class), null, new ModuleProvider(23), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(IconResolver.class), null, new FunctionProvider(16), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(16));

        subscriber = StringHelper.register(new ServiceDefinition(PropertyHolder.of(Themes.class), null,
                new FunctionProvider(17), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(17));

        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Transitions.class), null, new FunctionProvider(18), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(18));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(ShortcutRepository.class), null, new ServiceFactory(2), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Layers.class), null, new ServiceFactory(3), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Tasks.class), null, new ServiceFactory(4), 1), 0));

        // Connect the bindings collected so far with a graph from GraphFactory.
        Wiring.wire(services.bindings, new ServiceGraph[] {GraphFactory.create()});

        // This entry and everything after it are added after the wire call. Moving an entry from
        // one side of that call to the other changes whether it is in services.bindings at the
        // moment wire runs.
        subscriber = StringHelper.register(
                new ServiceDefinition(PropertyHolder.of(Wallpapers.class), null, new FunctionProvider(19), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new PanelKey(20));

        // The remaining registrations are all direct and have no options. They still come after
        // wiring, so they are in the graph but were added after the bindings were passed to wire.
        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(OnboardingState.class), null, new ModuleProvider(24), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(LauncherRepository2.class), null, new ServiceFactory(5), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(GridRepository.class), null, new ServiceFactory(6), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(CategorizationConfig.class), null, new ModuleProvider(25), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(ItemHolder.class), null, new ModuleProvider(26), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(DatabaseRepository.class), null, new ServiceFactory(7), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Folders.class), null, new ModuleProvider(27), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(Hotseat.class), null, new ModuleProvider(28), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(PropertyHolder.of(ThemeResetTip.class), null, new ModuleProvider(30), 1), 0));

        // The last statement of the block. Any entry added after this line would be added to a
        // graph that other code can already read through registry.
        registry = services;
    }
}
