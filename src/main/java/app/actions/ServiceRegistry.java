/*
 * Builds one ServiceGraph of dependency definitions while the class is being initialized, then
 * publishes it through the static registry field. Each entry pairs a Kotlin class reference with a
 * numbered provider object inside a ServiceDefinition, and wraps that in a Provider. An entry goes
 * into the graph in one of two ways. Either services.add takes it directly with no options, or it
 * is registered through StringHelper.register or by hand and then passed to
 * DefinitionOptions.configure, which attaches a SurveyKey or RegistryOptions to that Provider.
 * Partway through, Wiring.wire receives the bindings gathered so far together with a graph from
 * GraphFactory. Registration then continues in the same patterns until the finished graph is
 * assigned to registry.
 */
package app.actions;

import com.google.firebase.messaging.FirebaseMessaging;

import dralalio.launcher.categorization.CategorizationConfig;

import kotlin.jvm.internal.Reflection;

/**
 * Declares no instance members, only the static field and its initializer. Because the class is
 * abstract it cannot be built with new, so all use goes through registry.
 */
public abstract class ServiceRegistry {

    /**
     * Assigned exactly once, as the last step of the static initializer. The JVM finishes that
     * block before outside code can read the field, so readers see the whole graph. If any
     * registration step throws, class initialization fails with ExceptionInInitializerError, and
     * the class stays unusable for the rest of the process.
     */
    public static final ServiceGraph registry;

    static {
        // Built in a local variable and only copied into registry at the end. The field therefore
        // never refers to a graph that is still missing entries, options or wiring.
        ServiceGraph services = new ServiceGraph();
        // A direct registration with an IndexProvider and no options. Every ServiceDefinition in
        // this block passes null as its second argument and 1 as its last. Every Provider built
        // here passes 0 as its second argument, so only the class and the provider object differ
        // from entry to entry.
        services.add(new Provider(new ServiceDefinition(Reflection.getOrCreateKotlinClass(LauncherSettingsRepository.class), null, new IndexProvider(5), 1), 0));

        // Entries created through StringHelper are added to the graph there; their options are applied afterwards.
        Provider subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, new ValueFactory(10), 1), services);
        // Options apply to the subscriber returned by create, which is already in the graph. Each
        // entry is wrapped in a fresh DefinitionHandle over the same services object, so options go to
        // that one subscriber. Within the SurveyKey entries no number repeats, and the same holds
        // for RegistryOptions, so check both lists before adding one.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(13));

        // The ValueFactory number and the SurveyKey number are independent; here 21 and 6. Do not
        // assume that one can be derived from the other.
        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Actions.class), null, new ValueFactory(21), 1), services);
        // Actions follows the most common value pattern: a ValueFactory entry keyed with a
        // SurveyKey. The subscriber variable is reassigned before each configure call, so each
        // call reaches the entry registered just before it.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(6));

        // FunctionProvider(21) further down and ValueFactory(21) here are different provider
        // types. Equal numbers across provider types refer to different things.
        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Alarms.class), null, new FunctionProvider(2),
                1), services);
        // Alarms pairs FunctionProvider 2 with SurveyKey 17. It is one of the few function entries
        // that carries a SurveyKey rather than a RegistryOptions.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(17));

        // The class is named by its full package path here rather than through an import. The
        // entry is keyed with SurveyKey 28, which is one of the function-entry exceptions.
        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(dralalio.launcher.play_store.PlayStoreDependency.class), null, new FunctionProvider(13),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(28));

        // Appearance is the first entry keyed with RegistryOptions. Its FunctionProvider number is
        // 20 and its option number is 8.
        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Appearance.class), null, new FunctionProvider(20),
                1), services);
        // From here on, most function entries take RegistryOptions and most value entries take
        // SurveyKey. The exceptions are the value entries keyed with RegistryOptions
        // (Gestures, Layouts, Preferences, ServiceRegistry, Session, Sharing and Insta) and the function entries keyed
        // with SurveyKey (Alarms and Account, and PlayStoreDependency). Keep the key on the
        // entry it is attached to.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(8));

        // A direct registration with no options. This pattern is used wherever no DefinitionOptions
        // call follows.
        services.add(new Provider(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Badges.class), null, new IndexProvider(16), 1), 0));

        // FunctionProvider numbers cover 0 to 29 across the block, and each is used once. Number
        // 28 appears only in the branch taken below API 26, so on newer builds the graph has no
        // FunctionProvider 28.
        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Config.class), null, new FunctionProvider(21), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(19));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Device.class), null, new IndexProvider(27), 1), 0));

        // Here the provider number and the RegistryOptions number happen to match (22 and 22). The
        // same is true for Environment, Files, ClockSettings, Dock, EntryRepository, Executor2,
        // IconResolver, Themes and Transitions. Config (21 and 19) and Appearance (20 and 8) show
        // that this is no rule, so take each option number from the unused RegistryOptions values,
        // not from the provider.
        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Drawer.class), null, new FunctionProvider(22),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(22));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Environment.class), null, new FunctionProvider(23),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(23));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Files.class), null, new FunctionProvider(24),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(24));

        // Gestures takes ValueFactory 0, the lowest value number. ValueFactory numbers cover 0 to
        // 29 across the block with no repeats: 10 and 21 are used early on, and the rest follow
        // mostly in order.
        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Gestures.class), null, new ValueFactory(0), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(25));

        // The first ServiceFactory entry. ServiceFactory numbers cover 0 to 13, each used once.
        // This run uses 8 to 13, while 0 to 7 appear further down, so the order of registration
        // does not follow the numbers.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(LauncherRepository.class), null, new ServiceFactory(8), 1), 0));

        // The first ModuleProvider entry. ModuleProvider numbers cover 19 to 30, each used once,
        // and 29 appears only in the API 26 branch. No ModuleProvider entry in this block carries
        // options.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(AppearanceViewModel.class), null, new ModuleProvider(20), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(NewYearStatsStore.class), null, new ServiceFactory(9), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(FolderRepository.class), null, new ServiceFactory(10), 1), 0));

        // Insta is written with its full package path and is a value entry keyed with
        // RegistryOptions 2, not a SurveyKey.
        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(dralalio.launcher.analytics.Insta.class), null, new ValueFactory(1),
                        1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(2));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Menus.class), null, new ServiceFactory(11), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, new ServiceFactory(12), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(CardBus.class), null, new ServiceFactory(13), 1), 0));

        // Icons and AccountScreen are function entries added directly, so they carry no options
        // even though most FunctionProvider entries here are configured.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Icons.class), null, new FunctionProvider(25), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(AccountScreen.class), null, new FunctionProvider(26), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Layouts.class), null, new ValueFactory(2),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(13));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Preferences.class), null, new ValueFactory(3),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(21));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Records.class), null, new FunctionProvider(27), 1), 0));

        // The provider for this entry depends on the build check.
        if (SdkVersionFlags.isAtLeastApi26) {
            // Taken when SdkVersionFlags.isAtLeastApi26 is true: PlatformDependency gets
            // ModuleProvider 29. Only one of the two adds runs, so the class is registered once on
            // any build.
            services.add(new Provider(
                    new ServiceDefinition(Reflection.getOrCreateKotlinClass(PlatformDependency.class), null, new ModuleProvider(29), 1), 0));
        } else {
            // Taken below API 26: PlatformDependency gets FunctionProvider 28 instead. This is the
            // only use of that number, so ModuleProvider 29 goes unused on these builds.
            services.add(new Provider(
                    new ServiceDefinition(Reflection.getOrCreateKotlinClass(PlatformDependency.class), null, new FunctionProvider(28), 1), 0));
        }

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Resources2.class), null, new FunctionProvider(29), 1), 0));

        // Rotation takes IndexProvider 0. IndexProvider numbers cover 0 to 29 across the block,
        // each used once, and none of these entries carries options.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Rotation.class), null, new IndexProvider(0), 1), 0));

        // The class registers its own Kotlin class. Taking ServiceRegistry.class only needs the
        // Class object, which already exists while this initializer runs, so the class is not
        // initialized a second time. This value entry is keyed with RegistryOptions 26.
        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, new ValueFactory(4),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(26));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Session.class), null, new ValueFactory(5),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(27));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Sharing.class), null, new ValueFactory(6), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(28));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Storage.class), null, new ValueFactory(7),
                1), services);
        // From Storage onward, value entries return to SurveyKey. SurveyKey numbers cover 4 to 29
        // across the block, each used once; for example, Storage takes 4 and Widgets takes 5.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(4));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Telemetry.class), null, new IndexProvider(1), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Wallet.class), null, new IndexProvider(2), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Widgets.class), null, new ValueFactory(8), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(5));

        // Here the subscriber is built and registered by hand rather than through
        // StringHelper. Registration still happens before the options are applied, keeping
        // the same order as the factory path.
        subscriber = new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Workspace.class), null, new ValueFactory(9), 1), 0);
        // Must run before the apply call below, so the DefinitionHandle refers to a subscriber that is
        // already part of services.
        services.add(subscriber);
        // Configures the same Provider object that was added to services just above. The result
        // matches the StringHelper path, where registration also happens before configure.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(7));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(VotingNoticeStore.class), null, new ValueFactory(11), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(8));

        // VotingNoticeStoreHolder takes ModuleProvider 19, the lowest ModuleProvider number. It is
        // added directly, without options.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(VotingNoticeStoreHolder.class), null, new ModuleProvider(19), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(VotingResultsStore.class), null, new ValueFactory(12),
                1), services);
        // VotingResultsStore, MigrationStore and LauncherReminderStore take consecutive pairs. The
        // ValueFactory numbers 12, 13 and 14 go with SurveyKey 9, 10 and 11, an offset of three
        // that is a coincidence of order.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(9));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(MigrationStore.class), null, new ValueFactory(13), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(10));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(LauncherReminderStore.class), null, new ValueFactory(14),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(11));

        // TextValueDependency uses a ValueFactory with options, while TextDependency below uses
        // an IndexProvider without options. The two are separate registrations.
        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(dralalio.launcher.text.TextValueDependency.class), null,
                new ValueFactory(15), 1), services);
        // SurveyKey 12 goes with ValueFactory 15. SurveyKey 13 was already used for
        // SearchRepository at the top, which is why this run skips from 12 to 14 for SurveyStore.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(12));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(dralalio.launcher.text.TextDependency.class), null, new IndexProvider(3), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(SurveyStore.class), null, new ValueFactory(16),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(14));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Clipboard.class), null, new IndexProvider(4), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Colors.class), null, new IndexProvider(6), 1), 0));

        // Clipboard, Colors and DefaultViewModel take IndexProvider 4, 6 and 7. Number 5 was
        // already used by LauncherSettingsRepository at the top.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(DefaultViewModel.class), null, new IndexProvider(7), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(TermsStore.class), null, new ValueFactory(17),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(15));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(dralalio.launcher.theming.ThemingDependency.class), null, new ValueFactory(18),
                        1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(16));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Tracker.class), null, new ValueFactory(19), 1), services);
        // Tracker takes SurveyKey 18, skipping 17, which Alarms already uses.
        // CalendarPermissionStep then continues with 19.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(18));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(CalendarPermissionStep.class), null, new ValueFactory(20),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(19));

        // Launch takes ValueFactory 22 because 21 is already used by Actions.
        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Launch.class), null, new ValueFactory(22), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(20));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Search2.class), null, new ValueFactory(23), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(21));

        // TimelineRepository sits in the numbered ValueFactory sequence at 24, between 23 and 25,
        // and takes SurveyKey 22.
        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(TimelineRepository.class), null, new ValueFactory(24), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(22));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(InputState.class), null, new IndexProvider(8), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Lockscreen.class), null, new IndexProvider(9), 1), 0));

        services.add(new Provider(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Pager.class), null,
                new IndexProvider(10), 1), 0));

        services.add(new Provider(new ServiceDefinition(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), null,
                new IndexProvider(11), 1), 0));

        // ShortcutsViewModel closes a run of direct IndexProvider entries numbered 8 to 12, none
        // of them configured.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(ShortcutsViewModel.class), null, new IndexProvider(12), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(ThemeCatalog.class), null, new ValueFactory(25), 1),
                services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(23));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(LocationViewModel.class), null, new ValueFactory(26), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(24));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(HapticsViewModel.class), null, new ValueFactory(27), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(25));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, new ValueFactory(28),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(26));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, new ValueFactory(29),
                1), services);
        // ThemeViewModel takes ValueFactory 29, the highest value number, and SurveyKey 27.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(27));

        // A by-hand registration like the one for Workspace. The subscriber variable is
        // reassigned before register, so the apply two lines below refers to this new subscriber.
        subscriber = new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Account.class), null, new FunctionProvider(0), 1), 0);
        services.add(subscriber);
        // Account takes SurveyKey 29, the highest SurveyKey number. It is configured right after
        // its by-hand add, so the handle wraps a Provider that is already in services.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new SurveyKey(29));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(InstalledApps.class), null, new IndexProvider(13), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Animations.class), null, new FunctionProvider(1), 1), services);
        // Animations takes RegistryOptions 0. RegistryOptions numbers cover 0 to 28 across the
        // block, each used once; Apps, Fonts, Options and Pages continue with 1, 3, 4 and 5, and 2
        // is used by Insta.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Notifications.class), null, new IndexProvider(14), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(QuestionProvider.class), null, new IndexProvider(15), 1), 0));

        // MaintenanceStore takes ModuleProvider 21, between VotingNoticeStoreHolder (19) and
        // SetupHolder (22). Number 20 was already used by AppearanceViewModel.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(MaintenanceStore.class), null, new ModuleProvider(21), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Apps.class), null, new FunctionProvider(3),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(1));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(SetupHolder.class), null, new ModuleProvider(22), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(TransitionSettings.class), null, new IndexProvider(17), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Fonts.class), null, new FunctionProvider(4),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(3));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Options.class), null, new FunctionProvider(5),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(4));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(FileIndex.class), null, new IndexProvider(18), 1), 0));

        // FileIndex and Layout take IndexProvider 18 and 19. Number 16 was used by Badges and 17
        // by TransitionSettings just above.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Layout.class), null, new IndexProvider(19), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Pages.class), null, new FunctionProvider(6), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(5));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(ColorsHolder.class), null, new IndexProvider(20), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(TermsStoreHolder.class), null, new IndexProvider(21), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ScreenState.class), null, new FunctionProvider(7),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(6));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(ServiceHandle.class), null, new FunctionProvider(8), 1), services);
        // ServiceHandle pairs FunctionProvider 8 with RegistryOptions 7. TrackerHandle then takes
        // RegistryOptions 9, because 8 belongs to Appearance.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(7));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(TrackerHandle.class), null, new FunctionProvider(9),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(9));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(WeatherSource.class), null, new FunctionProvider(10), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(10));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(IconRepository.class), null, new IndexProvider(22), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(DockRepository.class), null, new IndexProvider(23), 1), 0));

        // IconRepository, DockRepository and RecentsRepository take IndexProvider 22 to 24 and are
        // added without options.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(RecentsRepository.class), null, new IndexProvider(24), 1), 0));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ClockSettings.class), null, new FunctionProvider(11),
                1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(11));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Dock.class), null, new FunctionProvider(12), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(12));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(EntryRepository.class), null, new FunctionProvider(14),
                1), services);
        // EntryRepository takes FunctionProvider 14 because 13 is used by PlayStoreDependency, and
        // its RegistryOptions 14 matches that number.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(14));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(BackgroundWorkScheduler.class), null, new IndexProvider(25), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(AppUsageTracker.class), null, new IndexProvider(26), 1), 0));

        // MaintenanceScope takes IndexProvider 28, skipping 27, which Device already uses.
        // BadgeSync then ends the IndexProvider numbers at 29.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(MaintenanceScope.class), null, new IndexProvider(28), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(BadgeSync.class), null, new IndexProvider(29), 1), 0));

        // PreferencesStore takes ServiceFactory 0, the start of the lower ServiceFactory run that
        // continues through 7 further down.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, new ServiceFactory(0), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(SyncService.class), null, new ServiceFactory(1), 1), 0));

        subscriber = new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Executor2.class), null, new FunctionProvider(15), 1), 0);
        services.add(subscriber);
        // Executor2 is registered by hand like Workspace and Account, but as a function entry it
        // is keyed with RegistryOptions 15. The key depends on the entry, not on the registration
        // style.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(15));

        // FirebaseMessaging is the Firebase library class imported at the top of the file. It is
        // added directly with ModuleProvider 23 and no options.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, new ModuleProvider(23), 1), 0));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(IconResolver.class), null, new FunctionProvider(16), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(16));

        subscriber = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Themes.class), null,
                new FunctionProvider(17), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(17));

        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Transitions.class), null, new FunctionProvider(18), 1), services);
        // Transitions is the last option entry before the wiring call; its FunctionProvider and
        // RegistryOptions numbers are both 18.
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(18));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, new ServiceFactory(2), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Layers.class), null, new ServiceFactory(3), 1), 0));

        // Tasks, Layers and ShortcutRepository take ServiceFactory 4, 3 and 2 in reverse order of
        // appearance. Tasks is the last entry added before Wiring.wire runs.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Tasks.class), null, new ServiceFactory(4), 1), 0));

        // Connect the bindings collected so far with a graph from GraphFactory.
        Wiring.wire(services.bindings, new ServiceGraph[] {GraphFactory.create()});

        // Runs after the Wiring.wire call, so this entry and every later one go into services
        // after wire has already received the bindings. Moving an entry across that call changes
        // what the bindings hold when wire runs. Wallpapers takes FunctionProvider 19 and
        // RegistryOptions 20.
        subscriber = StringHelper.register(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Wallpapers.class), null, new FunctionProvider(19), 1), services);
        DefinitionOptions.configure(new DefinitionHandle(services, subscriber), new RegistryOptions(20));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(OnboardingState.class), null, new ModuleProvider(24), 1), 0));

        // LauncherRepository2 and GridRepository continue the ServiceFactory numbers with 5 and 6;
        // DatabaseRepository takes 7, which closes the gap below the 8 used by LauncherRepository.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(LauncherRepository2.class), null, new ServiceFactory(5), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(GridRepository.class), null, new ServiceFactory(6), 1), 0));

        // CategorizationConfig is the class imported from the categorization package. It is added
        // directly with ModuleProvider 25 and no options.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(CategorizationConfig.class), null, new ModuleProvider(25), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, new ModuleProvider(26), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(DatabaseRepository.class), null, new ServiceFactory(7), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Folders.class), null, new ModuleProvider(27), 1), 0));

        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(Hotseat.class), null, new ModuleProvider(28), 1), 0));

        // ThemeResetTip takes ModuleProvider 30, the highest number in use across the provider
        // types. It is the last entry added before the graph is published.
        services.add(new Provider(
                new ServiceDefinition(Reflection.getOrCreateKotlinClass(ThemeResetTip.class), null, new ModuleProvider(30), 1), 0));

        // Publishing the local graph is the final statement of the static block. Nothing is added
        // after this point, so any new entry must be registered above this assignment.
        registry = services;
    }
}
