package app.actions;

/**
 * Builds the services that ServiceRegistry registers under this factory; kind selects which.
 * None of them needs anything from the container.
 */
public final class IndexProvider implements SuspendFunction {
    /**
     * Fixed at construction; it picks the service that every invoke builds.
     */
    public final int kind;

    public IndexProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Each call builds a new instance. Scope and parameters are not read, so none of these
        // kinds takes arguments or looks anything up.
        switch (this.kind) {
            case 0:
                return new Rotation();
            case 1:
                return new Telemetry();
            case 2:
                return new Wallet();
            case 3:
                return new dralalio.launcher.text.TextDependency();
            case 4:
                return new Clipboard();
            case 5:
                return new LauncherSettingsRepository();
            case 6:
                return new Colors();
            case 7:
                return new DefaultViewModel();
            case 8:
                return new InputState();
            case 9:
                return new Lockscreen();
            case 10:
                return new Pager();
            case 11:
                return new TaskDispatcher();
            case 12:
                return new ShortcutsViewModel();
            case 13:
                return new InstalledApps();
            case 14:
                return new Notifications();
            case 15:
                return new QuestionProvider();
            case 16:
                return new Badges();
            case 17:
                return new TransitionSettings();
            case 18:
                return new FileIndex();
            case 19:
                return new Layout();
            case 20:
                return new ColorsHolder();
            case 21:
                return new TermsStoreHolder();
            case 22:
                return new IconRepository();
            case 23:
                return new DockRepository();
            case 24:
                return new RecentsRepository();
            case 25:
                return new BackgroundWorkScheduler();
            case 26:
                return new AppUsageTracker();
            case 27:
                return new Device();
            case 28:
                return new MaintenanceScope();
            case 29:
                return new BadgeSync();
            default:
                // Only kinds 0 to 29 are handled. Any other number fails at the first request, not
                // when the provider is made.
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
