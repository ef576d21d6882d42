package app.actions;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds the services that ServiceRegistry registers under this factory; kind selects which.
 * Only Apps needs something from the container: the context.
 */
public final class FunctionProvider implements SuspendFunction {
    /**
     * Fixed per registration. Any value outside 0 to 29 throws when invoked.
     */
    public final int kind;

    public FunctionProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Each number is tied to one service. Moving cases changes what every registration made
        // with that number builds.
        switch (this.kind) {
            case 0:
                return new Account();
            case 1:
                return new Animations();
            case 2:
                return new Alarms();
            case 3:
                // Only Apps takes something from the scope, the Context. Every other service is
                // built with no arguments.
                return new Apps((android.content.Context) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
            case 4:
                return new Fonts();
            case 5:
                return new Options();
            case 6:
                return new Pages();
            case 7:
                return new ScreenState();
            case 8:
                return new ServiceHandle();
            case 9:
                return new TrackerHandle();
            case 10:
                return new WeatherSource();
            case 11:
                return new ClockSettings();
            case 12:
                return new Dock();
            case 13:
                return new dralalio.launcher.play_store.PlayStoreDependency();
            case 14:
                return new EntryRepository();
            case 15:
                return new Executor2();
            case 16:
                return new IconResolver();
            case 17:
                return new Themes();
            case 18:
                return new Transitions();
            case 19:
                return new Wallpapers();
            case 20:
                return new Appearance();
            case 21:
                return new Config();
            case 22:
                return new Drawer();
            case 23:
                return new Environment();
            case 24:
                return new Files();
            case 25:
                return new Icons();
            case 26:
                return new AddAccountScreen();
            case 27:
                return new Records();
            case 28:
                return new PlatformDependency();
            case 29:
                return new Resources2();
            // An unknown kind throws at resolution time instead of returning null.
            default:
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
