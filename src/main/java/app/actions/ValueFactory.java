package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds the services that ServiceRegistry registers under this factory; kind selects which.
 * Only the storage and the calendar step need something from the container.
 */
public final class ValueFactory implements SuspendFunction {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Each call builds a new instance; parameters is never read, so only kind decides what is
        // built.
        switch (this.kind) {
            case 0:
                return new Gestures();
            case 1:
                return new dralalio.launcher.analytics.Insta();
            case 2:
                return new Layouts();
            case 3:
                return new Preferences();
            case 4:
                // An anonymous subclass, so its class differs from ServiceRegistry itself.
                return new ServiceRegistry() {
            };
            case 5:
                return new Session();
            case 6:
                return new Sharing();
            case 7:
                // The storage takes the Context from the scope it is built in.
                return new Storage((Context) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 8:
                return new Widgets();
            case 9:
                return new Workspace();
            case 10:
                return new SearchRepository();
            case 11:
                return new VotingNoticeStore();
            case 12:
                return new VotingResultsStore();
            case 13:
                return new MigrationStore();
            case 14:
                return new LauncherReminderStore();
            case 15:
                return new dralalio.launcher.text.TextValueDependency();
            case 16:
                return new SurveyStore();
            case 17:
                return new TermsStore();
            case 18:
                return new dralalio.launcher.theming.ThemingDependency();
            case 19:
                return new Tracker();
            case 20:
                // Permissions, preferences and hotseat come from the same scope; any of them
                // missing there fails the build here.
                return new CalendarPermissionStep(new PermissionHost((Permissions) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(Permissions.class), null, null),
                        (SharedPreferences) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Hotseat) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(Hotseat.class), null, null)));
            case 21:
                return new Actions();
            case 22:
                return new Launch();
            case 23:
                return new Search2();
            case 24:
                return new TimelineRepository();
            case 25:
                return new ThemeCatalog();
            case 26:
                return new LocationViewModel();
            case 27:
                return new HapticsViewModel();
            case 28:
                return new SettingsViewModel();
            case 29:
                return new ThemeViewModel();
            default:
                // Kinds outside 0 to 29 throw, so a new service needs its own case here.
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
