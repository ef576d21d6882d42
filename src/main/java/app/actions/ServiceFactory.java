/*
 * Builds one service object per call from a Koin scope, with the integer kind fixed at
 * construction choosing which class is built. The caller passes the scope as the first argument of
 * invoke. Each branch resolves the constructor's dependencies with Scope.get, passing no qualifier
 * and no parameters, then casts each result to the matching parameter type and constructs the
 * object. Kinds 0 to 28 each map to one class, and every other value, negative ones included,
 * builds an SmsQuestion. The only state is the immutable kind, so one instance can be invoked
 * repeatedly, and each call constructs a new object.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.scope.Scope;

// One factory class for many definitions; kind selects which service is built from the container.
public final class ServiceFactory implements SuspendFunction {
   /**
    * Selects the branch that invoke takes. It is final and set only by the constructor, so a given
    * instance always builds the same class. Values 0 through 28 match explicit cases, and any
    * other int, such as 29 or -1, falls to the default branch and yields an SmsQuestion.
    */
   public final int kind;

   /**
    * No range check is done here, so an out-of-range kind is accepted silently and only shows its
    * effect when invoke later runs the default branch.
    */
   public ServiceFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Returns the constructed object typed as Object, so the caller must cast it to the class that
    * its kind selects. Exceptions thrown by get or by a constructor are not caught here and
    * propagate out of invoke.
    */
   @Override
   public final Object invoke(Object scope, Object parameters) {
      // The scope must be a Koin Scope; anything else fails here with a ClassCastException before
      // any service is built. The parameters argument is never read, so every kind is built from
      // the container alone.
      Scope container = (Scope) scope;
      // This is left unassigned on purpose. The switch has a default branch, so Java's
      // definite-assignment rule holds on every path and the final return needs no fallback value.
      Object instance;
      // Java evaluates constructor arguments left to right, so in the inline cases the get
      // calls run in parameter order. Reordering a constructor's parameters also reorders
      // resolution.
      switch(this.kind) {
         // Kind 0 needs only SharedPreferences. Reflection.getOrCreateKotlinClass turns the Java
         // class literal into the Kotlin KClass that Koin's get uses to look up a definition, and
         // every lookup in this method goes through it.
         case 0:
            // A null result from get passes through the cast unchanged, while an object of the
            // wrong type throws a ClassCastException. The same holds for every cast below.
            instance = new PreferencesStore((SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            // Every branch ends with a break. Without it, control would fall into the next case,
            // resolving that case's dependencies as well and overwriting instance with a different
            // class.
            break;
         // Kind 1 resolves five types in the order Logger, Clock, Dispatcher, Scheduler,
         // SharedPreferences. If any of these get calls throws, the later calls do not run and no
         // SyncService is created.
         case 1:
            // These dependencies are resolved but not passed to the constructor.
            container.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null);
            container.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
            container.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
            container.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null);
            container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            // SyncService uses its no-argument constructor, so none of the values resolved just
            // above reach the new object through this call.
            instance = new SyncService();
            break;
         // Kind 2 resolves seven dependencies, from SharedPreferences first to ServiceRegistry
         // last. Kind 3 in turn asks the container for a ShortcutRepository rather than building
         // one here.
         case 2:
            instance = new ShortcutRepository(
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Preferences)container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (Resources2)container.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (Config)container.get(Reflection.getOrCreateKotlinClass(Config.class), null, null),
               (Telemetry)container.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null),
               (Network)container.get(Reflection.getOrCreateKotlinClass(Network.class), null, null),
               (ServiceRegistry)container.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null)
            );
            break;
         // Kind 3 takes an already-resolvable ShortcutRepository from the container. A scope that
         // lacks a ShortcutRepository definition therefore fails here even though kind 2 of this
         // class can construct one.
         case 3:
            instance = new Layers(
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (FontViewModel)container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (ShortcutRepository)container.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null)
            );
            break;
         // Kind 4 resolves SharedPreferences, Device and FontViewModel, in that order, and passes
         // them in the same order to Tasks.
         case 4:
            instance = new Tasks(
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Device)container.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (FontViewModel)container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null)
            );
            break;
         // Kind 5 resolves nine dependencies, starting with the Android Context and ending with
         // the kotlinx CoroutineScope. The container must therefore provide definitions for these
         // platform types as well as for the app's own classes.
         case 5:
            instance = new LauncherRepository2(
               (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Preferences)container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (ClockPanel)container.get(Reflection.getOrCreateKotlinClass(ClockPanel.class), null, null),
               (Device)container.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (Wallet)container.get(Reflection.getOrCreateKotlinClass(Wallet.class), null, null),
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (FontViewModel)container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null)
            );
            break;
         // Kind 6 resolves five dependencies, none of them Context or SharedPreferences, and
         // passes them in the same order to GridRepository.
         case 6:
            instance = new GridRepository(
               (Appearance)container.get(Reflection.getOrCreateKotlinClass(Appearance.class), null, null),
               (Permissions)container.get(Reflection.getOrCreateKotlinClass(Permissions.class), null, null),
               (ClockPanel)container.get(Reflection.getOrCreateKotlinClass(ClockPanel.class), null, null),
               (Session)container.get(Reflection.getOrCreateKotlinClass(Session.class), null, null),
               (SocialLinks)container.get(Reflection.getOrCreateKotlinClass(SocialLinks.class), null, null)
            );
            break;
         // Kind 7 resolves eight dependencies. Database is the only one whose type comes from
         // another package, dralalio.launcher.savesystem; the rest, apart from the Android
         // Context, are unqualified types resolved from this package.
         case 7:
            instance = new DatabaseRepository(
               (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (Gestures)container.get(Reflection.getOrCreateKotlinClass(Gestures.class), null, null),
               (Layouts)container.get(Reflection.getOrCreateKotlinClass(Layouts.class), null, null),
               (Database)container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
               (Storage)container.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null),
               (Files)container.get(Reflection.getOrCreateKotlinClass(Files.class), null, null),
               (Sharing)container.get(Reflection.getOrCreateKotlinClass(Sharing.class), null, null),
               (Records)container.get(Reflection.getOrCreateKotlinClass(Records.class), null, null)
            );
            break;
         // Kind 8 builds LauncherRepository from six dependencies. It is a different class from
         // the LauncherRepository2 of kind 5, so renumbering or merging these two cases changes
         // which class a registered kind yields.
         case 8:
            instance = new LauncherRepository(
               (Wallpaper)container.get(Reflection.getOrCreateKotlinClass(Wallpaper.class), null, null),
               (Widgets)container.get(Reflection.getOrCreateKotlinClass(Widgets.class), null, null),
               (Badges)container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null),
               (Icons)container.get(Reflection.getOrCreateKotlinClass(Icons.class), null, null),
               (Badge)container.get(Reflection.getOrCreateKotlinClass(Badge.class), null, null),
               (Alarms)container.get(Reflection.getOrCreateKotlinClass(Alarms.class), null, null)
            );
            break;
         // Kind 9 resolves four dependencies, including a CardBus from the container. Kind 13
         // constructs a CardBus directly; this branch does not use that route and relies on the
         // scope's own CardBus definition.
         case 9:
            instance = new NewYearStatsStore(
               (Device)container.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (CardBus)container.get(Reflection.getOrCreateKotlinClass(CardBus.class), null, null),
               (Workspace)container.get(Reflection.getOrCreateKotlinClass(Workspace.class), null, null)
            );
            break;
         // Kind 10 resolves SettingsStore, Actions and FontViewModel, in that order, for
         // FolderRepository.
         case 10:
            instance = new FolderRepository(
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Actions)container.get(Reflection.getOrCreateKotlinClass(Actions.class), null, null),
               (FontViewModel)container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null)
            );
            break;
         // Kind 11 resolves seven dependencies for Menus, with SharedPreferences first and
         // Rotation last. Any failure in between stops the later lookups.
         case 11:
            instance = new Menus(
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Drawer)container.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null),
               (Device)container.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (Resources2)container.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (Sound)container.get(Reflection.getOrCreateKotlinClass(Sound.class), null, null),
               (Environment)container.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (Rotation)container.get(Reflection.getOrCreateKotlinClass(Rotation.class), null, null)
            );
            break;
         // Kind 12 wraps the Context resolved from the container in a ContextProvider. Like every
         // other cast here, a null Context would pass through unchanged.
         case 12:
            instance = new ContextProvider((Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            break;
         // Kind 13 never reads the container. The scope is still cast at the top of invoke, so a
         // non-Scope argument fails even for this kind.
         case 13:
            instance = new CardBus();
            break;
         // Kind 14 resolves nine dependencies, from Context to Dock. It takes CardBus and
         // CoroutineScope from the container, like kinds 9 and 26.
         case 14:
            instance = new FlashlightQuestion(
               (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (Options)container.get(Reflection.getOrCreateKotlinClass(Options.class), null, null),
               (FontViewModel)container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (CardBus)container.get(Reflection.getOrCreateKotlinClass(CardBus.class), null, null),
               (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
               (Device)container.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Animator)container.get(Reflection.getOrCreateKotlinClass(Animator.class), null, null),
               (Dock)container.get(Reflection.getOrCreateKotlinClass(Dock.class), null, null)
            );
            break;
         // Kind 15 resolves three dependencies. The third is WallpaperSettingsMarker, which is a
         // different type from the WallpaperMarker that kinds 20 and 22 resolve, so the scope
         // needs a definition for each.
         case 15:
            instance = new ThemeQuestion(
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (WallpaperSettingsMarker)container.get(Reflection.getOrCreateKotlinClass(WallpaperSettingsMarker.class), null, null)
            );
            break;
         // Kind 16 needs only Environment, which is passed straight to the WallpaperQuestion
         // constructor.
         case 16:
            instance = new WallpaperQuestion((Environment)container.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null));
            break;
         // Kind 17 asks the container for an SmsQuestion as its second dependency. The scope must
         // therefore hold an SmsQuestion definition, independent of the default branch below,
         // which builds one directly.
         case 17:
            instance = new DockQuestion(
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (SmsQuestion)container.get(Reflection.getOrCreateKotlinClass(SmsQuestion.class), null, null),
               (Appearance)container.get(Reflection.getOrCreateKotlinClass(Appearance.class), null, null),
               (Clock)container.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null)
            );
            break;
         // Kind 18 resolves five dependencies, from Context to FontViewModel, and passes them in
         // that order to AppListQuestion.
         case 18:
            instance = new AppListQuestion(
               (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Logger)container.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null),
               (IconViewModel)container.get(Reflection.getOrCreateKotlinClass(IconViewModel.class), null, null),
               (FontViewModel)container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null)
            );
            break;
         // Kind 19 resolves ten dependencies. Context is the fourth argument, so CoroutineScope,
         // SettingsStore and Pages are already resolved before the Context lookup runs.
         case 19:
            instance = new Controller(
               (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Pages)container.get(Reflection.getOrCreateKotlinClass(Pages.class), null, null),
               (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (Animator)container.get(Reflection.getOrCreateKotlinClass(Animator.class), null, null),
               (AppListSettings)container.get(Reflection.getOrCreateKotlinClass(AppListSettings.class), null, null),
               (IconViewModel)container.get(Reflection.getOrCreateKotlinClass(IconViewModel.class), null, null),
               (Clock)container.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
               (Session)container.get(Reflection.getOrCreateKotlinClass(Session.class), null, null),
               (Environment)container.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null)
            );
            break;
         // Kind 20 resolves sixteen dependencies in argument order. For example, if the fifteenth
         // lookup, Scroll, throws, the first fourteen get calls have already run, and the Actions
         // lookup and the GamesQuestion constructor never execute.
         case 20:
            instance = new GamesQuestion(
               (Resources2)container.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (WallpaperMarker)container.get(Reflection.getOrCreateKotlinClass(WallpaperMarker.class), null, null),
               (Fonts)container.get(Reflection.getOrCreateKotlinClass(Fonts.class), null, null),
               (Config)container.get(Reflection.getOrCreateKotlinClass(Config.class), null, null),
               (Environment)container.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (Sensors)container.get(Reflection.getOrCreateKotlinClass(Sensors.class), null, null),
               (CardBus)container.get(Reflection.getOrCreateKotlinClass(CardBus.class), null, null),
               (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
               (Preferences)container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (ClockPanel)container.get(Reflection.getOrCreateKotlinClass(ClockPanel.class), null, null),
               (HomeScreenController)container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null),
               (GridSize)container.get(Reflection.getOrCreateKotlinClass(GridSize.class), null, null),
               (Scroll)container.get(Reflection.getOrCreateKotlinClass(Scroll.class), null, null),
               (Actions)container.get(Reflection.getOrCreateKotlinClass(Actions.class), null, null)
            );
            break;
         case 21:
            // SettingsStore is resolved before SharedPreferences although it is the second
            // argument; inlining it would reverse the order of the two get calls.
            SettingsStore settingsStore = (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            // Arguments are still passed in constructor order, sharedPreferences then
            // settingsStore, so only the order of resolution differs from an inline call.
            instance = new MusicQuestion(
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               settingsStore
            );
            break;
         // Kind 22 resolves thirteen dependencies, from Context first to AppListSettings last, and
         // passes them in that order to WeatherSettings.
         case 22:
            instance = new WeatherSettings(
               (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Environment)container.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (Preferences)container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (ClockPanel)container.get(Reflection.getOrCreateKotlinClass(ClockPanel.class), null, null),
               (Hotseat)container.get(Reflection.getOrCreateKotlinClass(Hotseat.class), null, null),
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Animator)container.get(Reflection.getOrCreateKotlinClass(Animator.class), null, null),
               (WallpaperMarker)container.get(Reflection.getOrCreateKotlinClass(WallpaperMarker.class), null, null),
               (Folders)container.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null),
               (Grid)container.get(Reflection.getOrCreateKotlinClass(Grid.class), null, null),
               (Telemetry)container.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null),
               (AppListSettings)container.get(Reflection.getOrCreateKotlinClass(AppListSettings.class), null, null)
            );
            break;
         // Kind 23 resolves ten dependencies for ReadingQuestion, including ServiceHandle and
         // ItemHolder, in argument order.
         case 23:
            instance = new ReadingQuestion(
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Storage)container.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null),
               (Files)container.get(Reflection.getOrCreateKotlinClass(Files.class), null, null),
               (ServiceHandle)container.get(Reflection.getOrCreateKotlinClass(ServiceHandle.class), null, null),
               (Apps)container.get(Reflection.getOrCreateKotlinClass(Apps.class), null, null),
               (HomeScreenController)container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null),
               (Themes)container.get(Reflection.getOrCreateKotlinClass(Themes.class), null, null),
               (Pager)container.get(Reflection.getOrCreateKotlinClass(Pager.class), null, null),
               (Resources2)container.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (ItemHolder)container.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null)
            );
            break;
         // Kind 24 resolves SettingsStore, FontViewModel and an SmsQuestion from the container. As
         // with kind 17, it relies on the scope's SmsQuestion definition rather than on the
         // default branch.
         case 24:
            instance = new SocialLinkPreferences(
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (FontViewModel)container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (SmsQuestion)container.get(Reflection.getOrCreateKotlinClass(SmsQuestion.class), null, null)
            );
            break;
         // Kind 25 resolves seven dependencies, from Environment to GamesSection, in argument
         // order.
         case 25:
            instance = new TravelQuestion(
               (Environment)container.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Records)container.get(Reflection.getOrCreateKotlinClass(Records.class), null, null),
               (Animations)container.get(Reflection.getOrCreateKotlinClass(Animations.class), null, null),
               (Transitions)container.get(Reflection.getOrCreateKotlinClass(Transitions.class), null, null),
               (AppListSettings)container.get(Reflection.getOrCreateKotlinClass(AppListSettings.class), null, null),
               (GamesSection)container.get(Reflection.getOrCreateKotlinClass(GamesSection.class), null, null)
            );
            break;
         // Kind 26 is the largest branch, with twenty-two lookups. Clock is resolved sixteenth,
         // after SettingsStore and Permissions, and SocialLinks is resolved last, just before the
         // ClockQuestion constructor runs.
         case 26:
            instance = new ClockQuestion(
               (CoroutineScope)container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Device)container.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (CardBus)container.get(Reflection.getOrCreateKotlinClass(CardBus.class), null, null),
               (FontViewModel)container.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (Animator)container.get(Reflection.getOrCreateKotlinClass(Animator.class), null, null),
               (Appearance)container.get(Reflection.getOrCreateKotlinClass(Appearance.class), null, null),
               (TrackerHandle)container.get(Reflection.getOrCreateKotlinClass(TrackerHandle.class), null, null),
               (Wallpapers)container.get(Reflection.getOrCreateKotlinClass(Wallpapers.class), null, null),
               (Colors)container.get(Reflection.getOrCreateKotlinClass(Colors.class), null, null),
               (Preferences)container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (Hotseat)container.get(Reflection.getOrCreateKotlinClass(Hotseat.class), null, null),
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Permissions)container.get(Reflection.getOrCreateKotlinClass(Permissions.class), null, null),
               (Clock)container.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
               (Session)container.get(Reflection.getOrCreateKotlinClass(Session.class), null, null),
               (Logger)container.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null),
               (AppListSettings)container.get(Reflection.getOrCreateKotlinClass(AppListSettings.class), null, null),
               (Launch)container.get(Reflection.getOrCreateKotlinClass(Launch.class), null, null),
               (Search2)container.get(Reflection.getOrCreateKotlinClass(Search2.class), null, null),
               (SocialLinks)container.get(Reflection.getOrCreateKotlinClass(SocialLinks.class), null, null)
            );
            break;
         // Kind 27 resolves six dependencies, including a BrowserQuestion taken from the
         // container, and ends with Device.
         case 27:
            instance = new ContactsQuestion(
               (Resources2)container.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (HomeScreenController)container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null),
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (BrowserQuestion)container.get(Reflection.getOrCreateKotlinClass(BrowserQuestion.class), null, null),
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Device)container.get(Reflection.getOrCreateKotlinClass(Device.class), null, null)
            );
            break;
         // Kind 28 resolves seven dependencies. Context is resolved last even though most other
         // branches that need it request it early.
         case 28:
            instance = new CalendarQuestion(
               (SettingsStore)container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (LauncherSettingsRepository)container.get(Reflection.getOrCreateKotlinClass(LauncherSettingsRepository.class), null, null),
               (SharedPreferences)container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Environment)container.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (WellbeingOptIn)container.get(Reflection.getOrCreateKotlinClass(WellbeingOptIn.class), null, null),
               (Sound)container.get(Reflection.getOrCreateKotlinClass(Sound.class), null, null),
               (Context)container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
            );
            break;
         // This branch is reached for every kind outside 0 to 28, for example 29 or -5. Device is
         // held in a local before Clock is resolved, so the lookups run Device then Clock even
         // though Clock is the first constructor argument. Inlining device would swap the two
         // lookups.
         default:
            Device device = (Device)container.get(Reflection.getOrCreateKotlinClass(Device.class), null, null);
            instance = new SmsQuestion(
               (Clock)container.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
               device
            );
      }

      // Each call returns a newly constructed object. Because invoke keeps no reference to it, any
      // reuse of that object across lookups happens outside this method.
      return instance;
   }
}
