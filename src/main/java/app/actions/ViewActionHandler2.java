/*
 * Runs one of many unrelated two-argument callbacks, picked by a kind number fixed at
 * construction. Most kinds handle a click: they forward it to a callback or dispatcher, clear a
 * fragment flag, show a toast or open a fixed help article. Kinds 3, 10, 11 and 12 are folding
 * steps that take the accumulator first and a Value element second and return the new accumulator.
 * Kinds 13 to 18 build objects by resolving each constructor argument by class from a Koin Scope,
 * and kind 19 subtracts two Counter counts. Calls share no state beyond what their arguments
 * carry.
 */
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
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Two-argument callback whose behaviour is selected by {@link #kind}: view click handlers,
 * element folding steps, and factories that build components from a {@link Scope}.
 */
public final class ViewActionHandler2 implements BinaryFunction {
    /**
     * Set once in the constructor and final, so every invoke on one instance takes the same switch
     * branch.
     */
    public final int kind;

    public ViewActionHandler2(int kind) {
        this.kind = kind;
    }

    /**
     * The meaning and type of both arguments depend on kind, and each branch casts them directly,
     * so arguments of another type throw ClassCastException. Click branches return Unit.INSTANCE,
     * fold branches return the new accumulator, and factory branches return the built object.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Kept in a mutable local because kind 10 may replace the accumulator, and it returns
        // whatever this holds.
        Object result = first;
        // Only kind 11 assigns this. It stays null when the element is not a Marker, and that null
        // becomes the step's result.
        Marker marker = null;
        switch (this.kind) {
            case 0: {
                // The fragment comes first and the clicked view second; the view is not read.
                BaseFragment fragment = (HostFragment) result;
                View view = (View) second;
                FragmentState state = fragment.state;
                // The flag is cleared before update() runs, so update works from the inactive
                // state.
                state.active = false;
                state.update();
                return Unit.INSTANCE;
            }
            case 1: {
                // The clicked view is passed unchanged to the list callback held by the second
                // argument.
                View view = (View) result;
                ((ListHolder) second).list.invoke(view);
                return Unit.INSTANCE;
            }
            case 2: {
                // Forwards the view in the same way as kind 1, but to the adapter's target
                // callback.
                View view = (View) result;
                ((Adapter) second).target.invoke(view);
                return Unit.INSTANCE;
            }
            case 3: {
                // Counting step: the element is ignored and the accumulator grows by one per
                // element, so folding three elements from 0 yields 3.
                int count = (Integer) result;
                Value element = (Value) second;
                return count + 1;
            }
            case 4: {
                // Opens a fixed help article through LinkUtils, using the dialog source's activity
                // as context; the view is ignored.
                DialogActionSource session = (DialogActionSource) result;
                View view = (View) second;
                LinkUtils.openUrl(session.activity, "https://help.app.example/article/173-integrated-calculator");
                return Unit.INSTANCE;
            }
            case 5: {
                // Only the fact of the click is forwarded; dispatch() does not receive the view.
                View view = (View) result;
                ((Dispatcher) second).dispatch();
                return Unit.INSTANCE;
            }
            case 6: {
                // Unlike kind 5, this passes the view to handle() and returns its result as is.
                View view = (View) result;
                return ((Dispatcher) second).handle(view);
            }
            case 7: {
                View view = (View) result;
                Callback callback = ((ClickState) second).callback;
                // With no callback set the answer is false. Otherwise the callback's result is
                // cast and unboxed, so it must return a non-null Boolean or this throws.
                return Boolean.valueOf(callback != null ? ((Boolean) callback.invoke(view)).booleanValue() : false);
            }
            case 8: {
                BaseFragment fragment = (HostFragment) result;
                View view = (View) second;
                // Works like kind 4 but takes its context from a fragment rather than a dialog
                // source, and opens a different article.
                LinkUtils.openUrl(fragment.context, "https://help.app.example/article/144-server-not-reachable");
                return Unit.INSTANCE;
            }
            case 9: {
                DialogActionSource session = (DialogActionSource) result;
                View view = (View) second;
                // Shows a short toast with a fixed string resource and changes nothing else.
                Toast.makeText(session.activity, R.string.pref_show_clock_summary_disabled_by_widget, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 10: {
                Value element = (Value) second;
                // Non-Marker elements leave the accumulator unchanged. For a Marker, an Integer
                // accumulator n becomes n + 1 unless n is 0, in which case the Marker itself
                // becomes the accumulator, and any non-Integer accumulator counts as 1 and becomes
                // 2. For example, 3 becomes 4, 0 becomes the Marker, and a Marker accumulator
                // becomes 2.
                if (element instanceof Marker) {
                    Integer count = result instanceof Integer ? (Integer) result : null;
                    int value = count != null ? count : 1;
                    result = value == 0 ? element : Integer.valueOf(value + 1);
                }
                return result;
            }
            case 11: {
                Marker found = (Marker) result;
                Value element = (Value) second;
                // Once a Marker is found it is returned unchanged for every later element, so the
                // fold keeps the first Marker in order, or null if none appears.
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
                // Appends one transformed entry per Marker element; other elements return the
                // collector untouched.
                if (element instanceof Marker) {
                    Marker owner = (Marker) element;
                    // Every Marker transforms the collector's source field, so each entry is
                    // derived from that same field.
                    Object transformed = owner.transform(collector.source);
                    Object[] items = collector.items;
                    // The slot index is read from size before size is bumped, and the same saved
                    // index is used for owners, which keeps items[i] and owners[i] paired. Both
                    // arrays need a free slot at that index, or the write throws
                    // ArrayIndexOutOfBoundsException.
                    int index = collector.size;
                    items[index] = transformed;
                    collector.size = index + 1;
                    collector.owners[index] = owner;
                }
                return collector;
            }
            case 13: {
                // Factory step: each argument is resolved from the Koin scope by class, with no
                // qualifier and no parameters, and Koin's get throws when a class has no
                // definition. Every argument is resolved before the constructor runs, so a missing
                // definition means nothing is built.
                Scope container = (Scope) result;
                // The request parameters are not read. Arguments are positional, so their order
                // must match the BrowserQuestion constructor.
                ParametersHolder request = (ParametersHolder) second;
                // The last argument is this same scope, wrapped in a ContainerScope with the
                // number 11 inside a ScopeHolder, rather than a resolved instance.
                return new BrowserQuestion((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (Animations) container.get(Reflection.getOrCreateKotlinClass(Animations.class), null, null), (ClockSettings) container.get(Reflection.getOrCreateKotlinClass(ClockSettings.class), null, null), (Gestures) container.get(Reflection.getOrCreateKotlinClass(Gestures.class), null, null), (NoteQuestion) container.get(Reflection.getOrCreateKotlinClass(NoteQuestion.class), null, null), (Clipboard) container.get(Reflection.getOrCreateKotlinClass(Clipboard.class), null, null), (RuntimePermissions) container.get(Reflection.getOrCreateKotlinClass(RuntimePermissions.class), null, null), (Widgets) container.get(Reflection.getOrCreateKotlinClass(Widgets.class), null, null), (Notifications) container.get(Reflection.getOrCreateKotlinClass(Notifications.class), null, null), (Search) container.get(Reflection.getOrCreateKotlinClass(Search.class), null, null), (Sync) container.get(Reflection.getOrCreateKotlinClass(Sync.class), null, null), (Drawer) container.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null), (IconViewModel) container.get(Reflection.getOrCreateKotlinClass(IconViewModel.class), null, null), (Layout) container.get(Reflection.getOrCreateKotlinClass(Layout.class), null, null), (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (Permissions) container.get(Reflection.getOrCreateKotlinClass(Permissions.class), null, null), (Analytics) container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (LauncherSettingsRepository) container.get(Reflection.getOrCreateKotlinClass(LauncherSettingsRepository.class), null, null), (MapsQuestion) container.get(Reflection.getOrCreateKotlinClass(MapsQuestion.class), null, null), new ScopeHolder(new ContainerScope(container, 11)));
            }
            case 14: {
                Scope container = (Scope) result;
                ParametersHolder request = (ParametersHolder) second;
                // Follows the kind 13 pattern for NewsQuestion. No scope wrapper is passed here,
                // and nothing comes from the request parameters.
                return new NewsQuestion((HomeScreenController) container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null), (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Resources2) container.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null), (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (Preferences) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null), (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (WeatherSection) container.get(Reflection.getOrCreateKotlinClass(WeatherSection.class), null, null), (Tracker) container.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (Network) container.get(Reflection.getOrCreateKotlinClass(Network.class), null, null), (NotificationOnboarding) container.get(Reflection.getOrCreateKotlinClass(NotificationOnboarding.class), null, null), (AppearanceViewModel) container.get(Reflection.getOrCreateKotlinClass(AppearanceViewModel.class), null, null), (ThemeStorage) container.get(Reflection.getOrCreateKotlinClass(ThemeStorage.class), null, null), (WallpaperMarker) container.get(Reflection.getOrCreateKotlinClass(WallpaperMarker.class), null, null), (Folders) container.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null), (Animator) container.get(Reflection.getOrCreateKotlinClass(Animator.class), null, null), (Cursor) container.get(Reflection.getOrCreateKotlinClass(Cursor.class), null, null), (Sensors) container.get(Reflection.getOrCreateKotlinClass(Sensors.class), null, null), (Analytics) container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (BackupSettings) container.get(Reflection.getOrCreateKotlinClass(BackupSettings.class), null, null), (FontViewModel) container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null), (Search) container.get(Reflection.getOrCreateKotlinClass(Search.class), null, null), (Theme) container.get(Reflection.getOrCreateKotlinClass(Theme.class), null, null));
            }
            case 15: {
                Scope container = (Scope) result;
                ParametersHolder request = (ParametersHolder) second;
                // Each dependency is resolved into a local in the order listed, and ten of them
                // are then passed to WeatherQuestion in that order. The lookups still run in this
                // sequence, including the one the constructor does not take.
                SettingsStore settingsStore = (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Analytics analytics = (Analytics) container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                // Resolved for its side effect only; the instance is not passed on.
                WeatherSource weatherSource = (WeatherSource) container.get(Reflection.getOrCreateKotlinClass(WeatherSource.class), null, null);
                Account account = (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                Executor2 executor = (Executor2) container.get(Reflection.getOrCreateKotlinClass(Executor2.class), null, null);
                Preferences preferences = (Preferences) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                Cache cache = (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Lockscreen lockscreen = (Lockscreen) container.get(Reflection.getOrCreateKotlinClass(Lockscreen.class), null, null);
                Widgets widgets = (Widgets) container.get(Reflection.getOrCreateKotlinClass(Widgets.class), null, null);
                WebSearchSuggestionsSettings suggestionsSettings = (WebSearchSuggestionsSettings) container.get(Reflection.getOrCreateKotlinClass(WebSearchSuggestionsSettings.class), null, null);
                return new WeatherQuestion(settingsStore, sharedPreferences, analytics, account, executor, preferences, cache, lockscreen, widgets, suggestionsSettings);
            }
            case 16: {
                Scope container = (Scope) result;
                ParametersHolder request = (ParametersHolder) second;
                // Same resolve-by-class pattern for IconAssistant. Context is resolved last,
                // matching the final constructor parameter.
                return new IconAssistant((Backup) container.get(Reflection.getOrCreateKotlinClass(Backup.class), null, null), (Apps) container.get(Reflection.getOrCreateKotlinClass(Apps.class), null, null), (Storage) container.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null), (EntryRepository) container.get(Reflection.getOrCreateKotlinClass(EntryRepository.class), null, null), (DefaultViewModel) container.get(Reflection.getOrCreateKotlinClass(DefaultViewModel.class), null, null), (SuggestionSource) container.get(Reflection.getOrCreateKotlinClass(SuggestionSource.class), null, null), (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (Search) container.get(Reflection.getOrCreateKotlinClass(Search.class), null, null), (Preferences) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null), (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null), (ServiceRegistry) container.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (QuestionProvider) container.get(Reflection.getOrCreateKotlinClass(QuestionProvider.class), null, null), (FileIndex) container.get(Reflection.getOrCreateKotlinClass(FileIndex.class), null, null), (Hotseat) container.get(Reflection.getOrCreateKotlinClass(Hotseat.class), null, null), (RuntimePermissions) container.get(Reflection.getOrCreateKotlinClass(RuntimePermissions.class), null, null), (StreamingQuestion) container.get(Reflection.getOrCreateKotlinClass(StreamingQuestion.class), null, null), (GestureSettings) container.get(Reflection.getOrCreateKotlinClass(GestureSettings.class), null, null), (SensorSettings) container.get(Reflection.getOrCreateKotlinClass(SensorSettings.class), null, null), (Logger) container.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (ClockPanel) container.get(Reflection.getOrCreateKotlinClass(ClockPanel.class), null, null), (ReadingSection) container.get(Reflection.getOrCreateKotlinClass(ReadingSection.class), null, null), (InstalledApps) container.get(Reflection.getOrCreateKotlinClass(InstalledApps.class), null, null), (AppCategorizer) container.get(Reflection.getOrCreateKotlinClass(AppCategorizer.class), null, null), (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 17: {
                Scope container = (Scope) result;
                // Here the scope wrapper, numbered 10, comes first and the resolved dependencies
                // follow. This branch never reads the second argument.
                return new IconPackSwitcher(new ScopeHolder(new ContainerScope(container, 10)), (Backup) container.get(Reflection.getOrCreateKotlinClass(Backup.class), null, null), (Apps) container.get(Reflection.getOrCreateKotlinClass(Apps.class), null, null), (Storage) container.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null), (Files) container.get(Reflection.getOrCreateKotlinClass(Files.class), null, null), (EntryRepository) container.get(Reflection.getOrCreateKotlinClass(EntryRepository.class), null, null), (ShortcutsViewModel) container.get(Reflection.getOrCreateKotlinClass(ShortcutsViewModel.class), null, null), (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (Preferences) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null), (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (TransitionSettings) container.get(Reflection.getOrCreateKotlinClass(TransitionSettings.class), null, null), (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null), (RuntimePermissions) container.get(Reflection.getOrCreateKotlinClass(RuntimePermissions.class), null, null), (StreamingQuestion) container.get(Reflection.getOrCreateKotlinClass(StreamingQuestion.class), null, null));
            }
            case 18: {
                Scope container = (Scope) result;
                ParametersHolder request = (ParametersHolder) second;
                // The ScopeHolder numbered 9 sits eighth, between Cache and RuntimePermissions, so
                // any change to the constructor's parameter order must keep it in that slot.
                return new PaymentQuestion((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Resources2) container.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null), (Preferences) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null), (ScreenState) container.get(Reflection.getOrCreateKotlinClass(ScreenState.class), null, null), (IconResolver) container.get(Reflection.getOrCreateKotlinClass(IconResolver.class), null, null), (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), new ScopeHolder(new ContainerScope(container, 9)), (RuntimePermissions) container.get(Reflection.getOrCreateKotlinClass(RuntimePermissions.class), null, null), (InputState) container.get(Reflection.getOrCreateKotlinClass(InputState.class), null, null), (InstalledApps) container.get(Reflection.getOrCreateKotlinClass(InstalledApps.class), null, null));
            }
            case 19: {
                Counter counter = (Counter) result;
                // Returns the second counter's count minus the first's: counts 3 then 5 give 2,
                // and 5 then 3 give -2.
                return Integer.valueOf(((Counter) second).count - counter.count);
            }
            case 20: {
                View view = (View) result;
                // A missing callback makes the click a no-op, and unlike kind 7 the callback's
                // return value is discarded.
                Callback callback = ((CallbackHolder) second).callback;
                if (callback != null) {
                    callback.invoke(view);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // The click goes to the holder's host without the view.
                View view = (View) result;
                ((HostHolder) second).host.dispatch();
                return Unit.INSTANCE;
            }
            case 22: {
                DialogActionSource session = (DialogActionSource) result;
                View view = (View) second;
                Context activity = session.activity;
                // Builds an ACTION_VIEW intent for a fixed help article and starts it through
                // ActivityStarter with null as the third argument, rather than going through
                // LinkUtils as kinds 4 and 8 do.
                Uri uri = Uri.parse("https://help.app.example/article/178-digital-wellbeing-results");
                ActivityStarter.start(new Intent("android.intent.action.VIEW", uri), activity, null);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 23 and by every other kind outside 0 to 22, negative ones
                // included. It opens a different fixed help article in the same way as kind 22.
                DialogActionSource session = (DialogActionSource) result;
                View view = (View) second;
                Context activity = session.activity;
                Uri uri = Uri.parse("https://help.app.example/article/177-digital-wellbeing-initiative-what-changes");
                ActivityStarter.start(new Intent("android.intent.action.VIEW", uri), activity, null);
                return Unit.INSTANCE;
            }
        }
    }
}
