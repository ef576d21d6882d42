package app.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.categorization.AppCategorizer;

import kotlin.Unit;
import org.koin.core.parameter.ParametersHolder;

/**
 * Two-argument callback whose behaviour is selected by {@link #kind}: view click handlers,
 * element folding steps, and factories that build components from a {@link Container}.
 */
public final class ViewActionHandler2 implements BinaryFunction {
    /**
     * Selects the branch taken by apply; it is fixed at construction, and any value outside 0 to
     * 22 falls through to the default branch.
     */
    public final int kind;

    public ViewActionHandler2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument doubles as the running accumulator for the folding branches (3, 10,
        // 11, 12), which is why it is held in a reassignable local.
        Object result = first;
        // Stays null unless branch 11 meets a Marker, so that branch returns null for non-Marker
        // elements while nothing has been found yet.
        Marker marker = null;
        switch (this.kind) {
            case 0: {
                BaseFragment fragment = (HostFragment) result;
                View view = (View) second;
                FragmentState state = fragment.state;
                // The flag is cleared before update is called, so update observes the inactive
                // state.
                state.active = false;
                state.update();
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) result;
                ((ListHolder) second).list.invoke(view);
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) result;
                ((Adapter) second).target.invoke(view);
                return Unit.INSTANCE;
            }
            case 3: {
                // Counts every element, whatever its type. The element is cast only to enforce
                // that it is a Value.
                int count = (Integer) result;
                Value element = (Value) second;
                return count + 1;
            }
            case 4: {
                DialogActionSource session = (DialogActionSource) result;
                View view = (View) second;
                LinkUtils.openUrl(session.activity, "https://help.app.example/article/173-integrated-calculator");
                return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) result;
                ((Dispatcher) second).dispatch();
                return Unit.INSTANCE;
            }
            case 6: {
                View view = (View) result;
                return ((Dispatcher) second).handle(view);
            }
            case 7: {
                View view = (View) result;
                Callback callback = ((ClickState) second).callback;
                // A missing callback means the event is reported as not handled (false). When
                // present, the callback must return a Boolean, or the cast fails.
                return Boolean.valueOf(callback != null ? ((Boolean) callback.invoke(view)).booleanValue() : false);
            }
            case 8: {
                BaseFragment fragment = (HostFragment) result;
                View view = (View) second;
                LinkUtils.openUrl(fragment.context, "https://help.app.example/article/144-server-not-reachable");
                return Unit.INSTANCE;
            }
            case 9: {
                DialogActionSource session = (DialogActionSource) result;
                View view = (View) second;
                // The message is shown for the hosting activity and is not tied to the clicked
                // view, which is otherwise unused.
                Toast.makeText(session.activity, R.string.pref_show_clock_summary_disabled_by_widget, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 10: {
                Value element = (Value) second;
                if (element instanceof Marker) {
                    Integer count = result instanceof Integer ? (Integer) result : null;
                    int value = count != null ? count : 1;
                    // A missing or non-Integer accumulator counts as 1, so the first Marker yields
                    // 2, the next 3, and so on. Only an accumulator of exactly Integer 0 makes the
                    // Marker itself the result. A Marker result seen on a later call is not an
                    // Integer, so counting restarts and yields 2. Non-Marker elements leave the
                    // accumulator untouched.
                    result = value == 0 ? element : Integer.valueOf(value + 1);
                }
                return result;
            }
            case 11: {
                Marker found = (Marker) result;
                Value element = (Value) second;
                // Once a Marker has been found it is passed through unchanged, so the fold keeps
                // the first Marker and ignores every later one.
                if (found != null) {
                    return found;
                }
                if (element instanceof Marker) {
                    marker = (Marker) element;
                }
                return marker;
            }
            case 12: {
                Collector collector = (Collector) result;
                Value element = (Value) second;
                if (element instanceof Marker) {
                    Marker owner = (Marker) element;
                    Object transformed = owner.transform(collector.source);
                    Object[] items = collector.items;
                    // Appends at the current size with no bounds check, so items and owners must
                    // be pre-sized for every Marker that can arrive. The two arrays stay parallel:
                    // the owner at an index is the Marker whose transform produced the item at the
                    // same index.
                    int index = collector.size;
                    items[index] = transformed;
                    // Size is advanced between the two writes, so a transform or array failure
                    // leaves it consistent only if the first store fails. Both stores use the
                    // index captured beforehand.
                    collector.size = index + 1;
                    collector.owners[index] = owner;
                }
                return collector;
            }
            case 13: {
                Container container = (Container) result;
                ParametersHolder request = (ParametersHolder) second;
                // Every dependency is looked up by its type key in the container, and the casts
                // must match what the container registers for each key. The argument order must
                // follow the MainController constructor exactly, since several parameters could
                // share a supertype.
                return new BrowserQuestion((Context) container.resolve(PropertyHolder.of(Context.class), null, null), (Account) container.resolve(PropertyHolder.of(Account.class), null, null), (SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null), (SettingsStore) container.resolve(PropertyHolder.of(SettingsStore.class), null, null), (Animations) container.resolve(PropertyHolder.of(Animations.class), null, null), (ClockSettings) container.resolve(PropertyHolder.of(ClockSettings.class), null, null), (Gestures) container.resolve(PropertyHolder.of(Gestures.class), null, null), (NoteQuestion) container.resolve(PropertyHolder.of(NoteQuestion.class), null, null), (Clipboard) container.resolve(PropertyHolder.of(Clipboard.class), null, null), (Haptics) container.resolve(PropertyHolder.of(Haptics.class), null, null), (Widgets) container.resolve(PropertyHolder.of(Widgets.class), null, null), (Notifications) container.resolve(PropertyHolder.of(Notifications.class), null, null), (Search) container.resolve(PropertyHolder.of(Search.class), null, null), (Sync) container.resolve(PropertyHolder.of(Sync.class), null, null), (Drawer) container.resolve(PropertyHolder.of(Drawer.class), null, null), (IconViewModel) container.resolve(PropertyHolder.of(IconViewModel.class), null, null), (Layout) container.resolve(PropertyHolder.of(Layout.class), null, null), (Cache) container.resolve(PropertyHolder.of(Cache.class), null, null), (Permissions) container.resolve(PropertyHolder.of(Permissions.class), null, null), (Analytics) container.resolve(PropertyHolder.of(Analytics.class), null, null), (LauncherSettingsRepository) container.resolve(PropertyHolder.of(LauncherSettingsRepository.class), null, null), (MapsQuestion) container.resolve(PropertyHolder.of(MapsQuestion.class), null, null), new ScopeHolder(new ContainerScope(container, 11)));
            }
            case 14: {
                Container container = (Container) result;
                ParametersHolder request = (ParametersHolder) second;
                // Same lookup pattern as the branch above. Each invoke call resolves one
                // dependency by type key, in constructor parameter order.
                return new NewsQuestion((FitnessQuestion) container.resolve(PropertyHolder.of(FitnessQuestion.class), null, null), (Account) container.resolve(PropertyHolder.of(Account.class), null, null), (SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null), (Resources2) container.resolve(PropertyHolder.of(Resources2.class), null, null), (SettingsStore) container.resolve(PropertyHolder.of(SettingsStore.class), null, null), (Preferences) container.resolve(PropertyHolder.of(Preferences.class), null, null), (Cache) container.resolve(PropertyHolder.of(Cache.class), null, null), (StepFilterE) container.resolve(PropertyHolder.of(StepFilterE.class), null, null), (Tracker) container.resolve(PropertyHolder.of(Tracker.class), null, null), (Network) container.resolve(PropertyHolder.of(Network.class), null, null), (MicrophoneQuestion) container.resolve(PropertyHolder.of(MicrophoneQuestion.class), null, null), (AppearanceViewModel) container.resolve(PropertyHolder.of(AppearanceViewModel.class), null, null), (ThemeStorage) container.resolve(PropertyHolder.of(ThemeStorage.class), null, null), (WallpaperMarker) container.resolve(PropertyHolder.of(WallpaperMarker.class), null, null), (Folders) container.resolve(PropertyHolder.of(Folders.class), null, null), (Animator) container.resolve(PropertyHolder.of(Animator.class), null, null), (Cursor) container.resolve(PropertyHolder.of(Cursor.class), null, null), (Sensors) container.resolve(PropertyHolder.of(Sensors.class), null, null), (Analytics) container.resolve(PropertyHolder.of(Analytics.class), null, null), (BackupSettings) container.resolve(PropertyHolder.of(BackupSettings.class), null, null), (FontViewModel) container.resolve(PropertyHolder.of(FontViewModel.class), null, null), (Search) container.resolve(PropertyHolder.of(Search.class), null, null), (Theme) container.resolve(PropertyHolder.of(Theme.class), null, null));
            }
            case 15: {
                Container container = (Container) result;
                ParametersHolder request = (ParametersHolder) second;
                // Dependencies are resolved one by one into locals, so the resolution order here
                // is the order in which the container is asked.
                SettingsStore settingsStore = (SettingsStore) container.resolve(PropertyHolder.of(SettingsStore.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null);
                Analytics analytics = (Analytics) container.resolve(PropertyHolder.of(Analytics.class), null, null);
                // Resolved for its side effect only; the instance is not passed on.
                WeatherSource weatherSource = (WeatherSource) container.resolve(PropertyHolder.of(WeatherSource.class), null, null);
                Account account = (Account) container.resolve(PropertyHolder.of(Account.class), null, null);
                Executor2 executor = (Executor2) container.resolve(PropertyHolder.of(Executor2.class), null, null);
                Preferences preferences = (Preferences) container.resolve(PropertyHolder.of(Preferences.class), null, null);
                Cache cache = (Cache) container.resolve(PropertyHolder.of(Cache.class), null, null);
                Lockscreen lockscreen = (Lockscreen) container.resolve(PropertyHolder.of(Lockscreen.class), null, null);
                Widgets widgets = (Widgets) container.resolve(PropertyHolder.of(Widgets.class), null, null);
                WebSearchSuggestionsSettings suggestionsSettings = (WebSearchSuggestionsSettings) container.resolve(PropertyHolder.of(WebSearchSuggestionsSettings.class), null, null);
                return new WeatherQuestion(settingsStore, sharedPreferences, analytics, account, executor, preferences, cache, lockscreen, widgets, suggestionsSettings);
            }
            case 16: {
                Container container = (Container) result;
                ParametersHolder request = (ParametersHolder) second;
                // Resolves twenty-six dependencies from the container in constructor order. A
                // missing registration surfaces only when this factory runs.
                return new EmailQuestion((Backup) container.resolve(PropertyHolder.of(Backup.class), null, null), (Apps) container.resolve(PropertyHolder.of(Apps.class), null, null), (Storage) container.resolve(PropertyHolder.of(Storage.class), null, null), (EntryRepository) container.resolve(PropertyHolder.of(EntryRepository.class), null, null), (DefaultViewModel) container.resolve(PropertyHolder.of(DefaultViewModel.class), null, null), (SuggestionSource) container.resolve(PropertyHolder.of(SuggestionSource.class), null, null), (SettingsStore) container.resolve(PropertyHolder.of(SettingsStore.class), null, null), (Search) container.resolve(PropertyHolder.of(Search.class), null, null), (Preferences) container.resolve(PropertyHolder.of(Preferences.class), null, null), (Cache) container.resolve(PropertyHolder.of(Cache.class), null, null), (Account) container.resolve(PropertyHolder.of(Account.class), null, null), (ServiceRegistry) container.resolve(PropertyHolder.of(ServiceRegistry.class), null, null), (SharedPreferences) container.resolve(PropertyHolder.of(SharedPreferences.class), null, null), (QuestionProvider) container.resolve(PropertyHolder.of(QuestionProvider.class), null, null), (FileIndex) container.resolve(PropertyHolder.of(FileIndex.class), null, null), (Hotseat) container.resolve(PropertyHolder.of(Hotseat.class), null, null), (Haptics) container.resolve(PropertyHolder.of(Haptics.class), null, null), (StreamingQuestion) container.resolve(PropertyHolder.of(StreamingQuestion.class), null, null), (GestureSettings) container.resolve(PropertyHolder.of(GestureSettings.class), null, null), (SensorSettings) container.resolve(PropertyHolder.of(SensorSettings.class), null, null), (Logger) container.resolve(PropertyHolder.of(Logger.class), null, null), (StepFilterJ) container.resolve(PropertyHolder.of(StepFilterJ.class), null, null), (StepFilterF) container.resolve(PropertyHolder.of(StepFilterF.class), null, null), (InstalledApps) container.resolve(PropertyHolder.of(InstalledApps.class), null, null), (AppCategorizer) container.resolve(PropertyHolder.of(AppCategorizer.class), null, null), (Context) container.resolve(PropertyHolder.of(Context.class), null, null));
            }
            case 17: {
                Container container = (Container) result;
                // This factory ignores the request argument entirely and only reads the container.
                return new FileQuestion(new ScopeHolder(new ContainerScope(container, 10)), (Backup) container.resolve(PropertyHolder.of(Backup.class), null, null), (Apps) container.resolve(PropertyHolder.of(Apps.class), null, null), (Storage) container.resolve(PropertyHolder.of(Storage.class), null, null), (Files) container.resolve(PropertyHolder.of(Files.class), null, null), (EntryRepository) container.resolve(PropertyHolder.of(EntryRepository.class), null, null), (ShortcutsViewModel) container.resolve(PropertyHolder.of(ShortcutsViewModel.class), null, null), (SettingsStore) container.resolve(PropertyHolder.of(SettingsStore.class), null, null), (Preferences) container.resolve(PropertyHolder.of(Preferences.class), null, null), (Cache) container.resolve(PropertyHolder.of(Cache.class), null, null), (TransitionSettings) container.resolve(PropertyHolder.of(TransitionSettings.class), null, null), (Account) container.resolve(PropertyHolder.of(Account.class), null, null), (Haptics) container.resolve(PropertyHolder.of(Haptics.class), null, null), (StreamingQuestion) container.resolve(PropertyHolder.of(StreamingQuestion.class), null, null));
            }
            case 18: {
                Container container = (Container) result;
                ParametersHolder request = (ParametersHolder) second;
                // The scope holder wraps the same container so the built Cursor can resolve
                // further dependencies later, rather than only at construction.
                return new PaymentQuestion((Context) container.resolve(PropertyHolder.of(Context.class), null, null), (Resources2) container.resolve(PropertyHolder.of(Resources2.class), null, null), (Preferences) container.resolve(PropertyHolder.of(Preferences.class), null, null), (ScreenState) container.resolve(PropertyHolder.of(ScreenState.class), null, null), (IconResolver) container.resolve(PropertyHolder.of(IconResolver.class), null, null), (SettingsStore) container.resolve(PropertyHolder.of(SettingsStore.class), null, null), (Cache) container.resolve(PropertyHolder.of(Cache.class), null, null), new ScopeHolder(new ContainerScope(container, 9)), (Haptics) container.resolve(PropertyHolder.of(Haptics.class), null, null), (InputState) container.resolve(PropertyHolder.of(InputState.class), null, null), (InstalledApps) container.resolve(PropertyHolder.of(InstalledApps.class), null, null));
            }
            case 19: {
                Counter counter = (Counter) result;
                // Returns the second count minus the first, so callers that sort by this result
                // order larger counts first. The sign is only meaningful while the difference fits
                // in an int.
                return Integer.valueOf(((Counter) second).count - counter.count);
            }
            case 20: {
                View view = (View) result;
                Callback callback = ((CallbackHolder) second).callback;
                // Unlike branch 7, a missing callback here is silently skipped and no handled flag
                // is returned.
                if (callback != null) {
                    callback.invoke(view);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                View view = (View) result;
                ((HostHolder) second).host.dispatch();
                return Unit.INSTANCE;
            }
            case 22: {
                DialogActionSource session = (DialogActionSource) result;
                View view = (View) second;
                Context activity = session.activity;
                Uri uri = Uri.parse("https://help.app.example/article/178-digital-wellbeing-results");
                // Opens the page through a generic VIEW intent, so any installed handler for the
                // link may be chosen instead of the in-app opener used by branches 4 and 8.
                ActivityStarter.start(new Intent("android.intent.action.VIEW", uri), activity, null);
                return Unit.INSTANCE;
            }
            default: {
                DialogActionSource session = (DialogActionSource) result;
                View view = (View) second;
                Context activity = session.activity;
                Uri uri = Uri.parse("https://help.app.example/article/177-digital-wellbeing-initiative-what-changes");
                // Same VIEW intent pattern as branch 22, pointing at a different help article.
                ActivityStarter.start(new Intent("android.intent.action.VIEW", uri), activity, null);
                return Unit.INSTANCE;
            }
        }
    }
}
