package app.actions;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import dralalio.launcher.categorization.AppCategorizer;
import dralalio.launcher.categorization.CategorizationRepository;
import dralalio.launcher.savesystem.Database;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds the services that ServiceRegistry registers under this factory; kind selects which.
 * Some take what they need from the container.
 */
public final class ModuleProvider implements SuspendFunction {
    public final int kind;

    public ModuleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Container container = (Container) scope;
        switch (this.kind) {
            case 19:
                return new VotingNoticeStoreHolder((SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null));
            case 20:
                return new AppearanceViewModel();
            case 21:
                return new MaintenanceStoreImpl((SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null));
            case 22:
                return new SetupHolder(new SetupComponent(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault())));
            case 23:
                return FirebaseMessaging.getInstance();
            case 24:
                return new OnboardingState(new OnboardingNavigator(), (SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null), (HomeScreenController) container.resolve(PropertyHolder.of(HomeScreenController.class), null, null), (Tracker) container.resolve(PropertyHolder.of(Tracker.class), null, null), (VotingNoticeStoreHolder) container.resolve(PropertyHolder.of(VotingNoticeStoreHolder.class), null, null));
            case 25:
                return new CategorizationRepository((AppCategorizer) container.resolve(PropertyHolder.of(AppCategorizer.class), null, null));
            case 26: {
                Database database = (Database) container.resolve(PropertyHolder.of(Database.class), null, null);
                Context context = (Context) container.resolve(PropertyHolder.of(Context.class), null, null);
                Defaults.settings = new RemoteConfig(context.getSharedPreferences("remote_config", Context.MODE_PRIVATE));
                return new ItemStore(database.holder.load(), (GridSize) container.resolve(PropertyHolder.of(GridSize.class), null, null), new ItemConverter(), new SlotConfig(4), new ItemRepository(), Defaults.settings,
                        (CardBus) container.resolve(PropertyHolder.of(CardBus.class), null, null), database,
                        (SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
                        (Dispatcher) container.resolve(PropertyHolder.of(Dispatcher.class), null, null),
                        (Environment) container.resolve(PropertyHolder.of(Environment.class), null, null));
            }
            case 27:
                return new Folders((SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
                        (dralalio.launcher.analytics.Insta) container.resolve(PropertyHolder.of(dralalio.launcher.analytics.Insta.class), null, null));
            case 28: {
                Context context = (Context) container.resolve(PropertyHolder.of(Context.class), null, null);
                return new OnboardingManager(new FeatureConfig(!context.getSystemService(ActivityManager.class).isLowRamDevice()),
                        ((ItemStore) container.resolve(PropertyHolder.of(ItemHolder.class), null, null)).settings,
                        (SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
                        (Preferences) container.resolve(PropertyHolder.of(Preferences.class), null, null),
                        (CardBus) container.resolve(PropertyHolder.of(CardBus.class), null, null),
                        (SettingsStore) container.resolve(PropertyHolder.of(SettingsStore.class), null, null),
                        (FontViewModel) container.resolve(PropertyHolder.of(FontViewModel.class), null, null),
                        (Scheduler) container.resolve(PropertyHolder.of(Scheduler.class), null, null),
                        (Clock) container.resolve(PropertyHolder.of(Clock.class), null, null));
            }
            case 29:
                return new PlatformDependency();
            case 30:
                return new ThemeResetTip((Pager) container.resolve(PropertyHolder.of(Pager.class), null, null),
                        (Folders) container.resolve(PropertyHolder.of(Folders.class), null, null),
                        (Apps) container.resolve(PropertyHolder.of(Apps.class), null, null),
                        (DefaultViewModel) container.resolve(PropertyHolder.of(DefaultViewModel.class), null, null),
                        (Preferences) container.resolve(PropertyHolder.of(Preferences.class), null, null),
                        (CardBus) container.resolve(PropertyHolder.of(CardBus.class), null, null),
                        new CardFactory((Context) container.resolve(PropertyHolder.of(Context.class), null, null)),
                        (SettingsStore) container.resolve(PropertyHolder.of(SettingsStore.class), null, null),
                        (SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
                        (Cache) container.resolve(PropertyHolder.of(Cache.class), null, null),
                        (PreferencesStore) container.resolve(PropertyHolder.of(PreferencesStore.class), null, null));
            case 31:
                return new WidgetClickHandler(((HomeScreenController) container.resolve(PropertyHolder.of(HomeScreenController.class), null, null)).itemClickHandler);
            default:
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
