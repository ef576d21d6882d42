package app.actions;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import dralalio.launcher.categorization.AppCategorizer;
import dralalio.launcher.categorization.CategorizationRepository;
import dralalio.launcher.savesystem.Database;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.scope.Scope;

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
        // The Koin scope is the container every dependency below is resolved from; parameters is
        // not read.
        Scope container = (Scope) scope;
        // Only kinds 19 to 31 are handled; any other kind throws, so a registration with a new
        // kind needs its own case here.
        switch (this.kind) {
            case 19:
                return new VotingNoticeStoreHolder((SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 20:
                return new AppearanceViewModel();
            case 21:
                return new MaintenanceStoreImpl((SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 22:
                // The setup component gets a new coroutine scope of its own on the default
                // dispatcher, the pool meant for CPU work.
                return new SetupHolder(new SetupComponent(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault())));
            case 23:
                // Returns the shared FirebaseMessaging instance instead of building a new one.
                return FirebaseMessaging.getInstance();
            case 24:
                // Resolving this service also resolves a VotingNoticeStoreHolder, the type kind 19
                // builds.
                return new OnboardingState(new OnboardingNavigator(), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (HomeScreenController) container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null), (Tracker) container.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (VotingNoticeStoreHolder) container.get(Reflection.getOrCreateKotlinClass(VotingNoticeStoreHolder.class), null, null));
            case 25:
                return new CategorizationRepository((AppCategorizer) container.get(Reflection.getOrCreateKotlinClass(AppCategorizer.class), null, null));
            case 26: {
                Database database = (Database) container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Replaces the shared Defaults.settings on every call, before the store is built,
                // so the store and later readers of Defaults.settings get the same RemoteConfig
                // over the "remote_config" file.
                Defaults.settings = new RemoteConfig(context.getSharedPreferences("remote_config", Context.MODE_PRIVATE));
                // load() is called during resolution, on whichever thread asks for this service.
                return new ItemStore(database.holder.load(), (GridSize) container.get(Reflection.getOrCreateKotlinClass(GridSize.class), null, null), new ItemConverter(), new SlotConfig(4), new ItemRepository(), Defaults.settings,
                        (CardBus) container.get(Reflection.getOrCreateKotlinClass(CardBus.class), null, null), database,
                        (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Dispatcher) container.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null),
                        (Environment) container.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null));
            }
            case 27:
                return new Folders((SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (dralalio.launcher.analytics.Insta) container.get(Reflection.getOrCreateKotlinClass(dralalio.launcher.analytics.Insta.class), null, null));
            case 28: {
                Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The FeatureConfig flag is true unless the system reports a low-RAM device.
                // ItemHolder is resolved but cast to ItemStore, so that binding must give an
                // ItemStore, as kind 26 builds, or the cast throws ClassCastException.
                return new OnboardingManager(new FeatureConfig(!context.getSystemService(ActivityManager.class).isLowRamDevice()),
                        ((ItemStore) container.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null)).settings,
                        (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Preferences) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
                        (CardBus) container.get(Reflection.getOrCreateKotlinClass(CardBus.class), null, null),
                        (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
                        (FontViewModel) container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
                        (Scheduler) container.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null),
                        (Clock) container.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
            }
            case 29:
                return new PlatformDependency();
            case 30:
                // A new CardFactory is built over the container's Context for each tip.
                return new ThemeResetTip((Pager) container.get(Reflection.getOrCreateKotlinClass(Pager.class), null, null),
                        (Folders) container.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null),
                        (Apps) container.get(Reflection.getOrCreateKotlinClass(Apps.class), null, null),
                        (DefaultViewModel) container.get(Reflection.getOrCreateKotlinClass(DefaultViewModel.class), null, null),
                        (Preferences) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
                        (CardBus) container.get(Reflection.getOrCreateKotlinClass(CardBus.class), null, null),
                        new CardFactory((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
                        (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
                        (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null),
                        (PreferencesStore) container.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
            case 31:
                // Takes the controller's click handler as it is when this service is resolved.
                return new WidgetClickHandler(((HomeScreenController) container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null)).itemClickHandler);
            default:
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
