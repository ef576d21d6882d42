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
    * Fixed at construction, so one instance always builds the same kind of service. Registering a
    * definition with the wrong number silently builds a different service.
    */
   public final int kind;

   public ServiceFactory(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // The scope must be a Scope; anything else fails here with a ClassCastException before
      // any service is built. The parameters argument is never read, so every kind is built from
      // the container alone.
      Scope optic = (Scope) scope;
      Object instance;
      // Java evaluates constructor arguments left to right, so in the inline cases the resolve
      // calls run in parameter order. Reordering a constructor's parameters also reorders
      // resolution.
      switch(this.kind) {
         case 0:
            // A null result from resolve passes through the cast unchanged, while an object of the
            // wrong type throws a ClassCastException. The same holds for every cast below.
            PreferencesStore preferencesStore = new PreferencesStore((SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            instance = preferencesStore;
            break;
         case 1:
            // These dependencies are resolved but not passed to the constructor.
            optic.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null);
            optic.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
            optic.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
            optic.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null);
            optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            instance = new SyncService();
            break;
         case 2:
            ShortcutRepository shortcutRepository = new ShortcutRepository(
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Preferences)optic.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (Resources2)optic.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (Config)optic.get(Reflection.getOrCreateKotlinClass(Config.class), null, null),
               (Telemetry)optic.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null),
               (Network)optic.get(Reflection.getOrCreateKotlinClass(Network.class), null, null),
               (ServiceRegistry)optic.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null)
            );
            instance = shortcutRepository;
            break;
         case 3:
            // Layers depends on ShortcutRepository, the type built by kind 2. Resolving it here
            // must not lead back to Layers, or construction would recurse.
            Layers layers = new Layers(
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (FontViewModel)optic.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (ShortcutRepository)optic.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null)
            );
            instance = layers;
            break;
         case 4:
            Tasks tasks = new Tasks(
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Device)optic.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (FontViewModel)optic.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null)
            );
            instance = tasks;
            break;
         case 5:
            LauncherRepository2 launcherRepository2 = new LauncherRepository2(
               (Context)optic.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Preferences)optic.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (StepFilterJ)optic.get(Reflection.getOrCreateKotlinClass(StepFilterJ.class), null, null),
               (Device)optic.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (Wallet)optic.get(Reflection.getOrCreateKotlinClass(Wallet.class), null, null),
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (FontViewModel)optic.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (CoroutineScope)optic.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null)
            );
            instance = launcherRepository2;
            break;
         case 6:
            GridRepository gridRepository = new GridRepository(
               (Appearance)optic.get(Reflection.getOrCreateKotlinClass(Appearance.class), null, null),
               (Permissions)optic.get(Reflection.getOrCreateKotlinClass(Permissions.class), null, null),
               (StepFilterJ)optic.get(Reflection.getOrCreateKotlinClass(StepFilterJ.class), null, null),
               (Session)optic.get(Reflection.getOrCreateKotlinClass(Session.class), null, null),
               (StepFilterH)optic.get(Reflection.getOrCreateKotlinClass(StepFilterH.class), null, null)
            );
            instance = gridRepository;
            break;
         case 7:
            DatabaseRepository databaseRepository = new DatabaseRepository(
               (Context)optic.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (Gestures)optic.get(Reflection.getOrCreateKotlinClass(Gestures.class), null, null),
               (Layouts)optic.get(Reflection.getOrCreateKotlinClass(Layouts.class), null, null),
               (Database)optic.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
               (Storage)optic.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null),
               (Files)optic.get(Reflection.getOrCreateKotlinClass(Files.class), null, null),
               (Sharing)optic.get(Reflection.getOrCreateKotlinClass(Sharing.class), null, null),
               (Records)optic.get(Reflection.getOrCreateKotlinClass(Records.class), null, null)
            );
            instance = databaseRepository;
            break;
         case 8:
            LauncherRepository launcherRepository = new LauncherRepository(
               (Wallpaper)optic.get(Reflection.getOrCreateKotlinClass(Wallpaper.class), null, null),
               (Widgets)optic.get(Reflection.getOrCreateKotlinClass(Widgets.class), null, null),
               (Badges)optic.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null),
               (Icons)optic.get(Reflection.getOrCreateKotlinClass(Icons.class), null, null),
               (Badge)optic.get(Reflection.getOrCreateKotlinClass(Badge.class), null, null),
               (Alarms)optic.get(Reflection.getOrCreateKotlinClass(Alarms.class), null, null)
            );
            instance = launcherRepository;
            break;
         case 9:
            NewYearStatsStore newYearStatsStore = new NewYearStatsStore(
               (Device)optic.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Intent2)optic.get(Reflection.getOrCreateKotlinClass(Intent2.class), null, null),
               (Workspace)optic.get(Reflection.getOrCreateKotlinClass(Workspace.class), null, null)
            );
            instance = newYearStatsStore;
            break;
         case 10:
            FolderRepository folderRepository = new FolderRepository(
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Actions)optic.get(Reflection.getOrCreateKotlinClass(Actions.class), null, null),
               (FontViewModel)optic.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null)
            );
            instance = folderRepository;
            break;
         case 11:
            Menus menus = new Menus(
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Drawer)optic.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null),
               (Device)optic.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (Resources2)optic.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (Sound)optic.get(Reflection.getOrCreateKotlinClass(Sound.class), null, null),
               (Environment)optic.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (Rotation)optic.get(Reflection.getOrCreateKotlinClass(Rotation.class), null, null)
            );
            instance = menus;
            break;
         case 12:
            ContextProvider contextProvider = new ContextProvider((Context)optic.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            instance = contextProvider;
            break;
         case 13:
            // The only kind that needs nothing from the container.
            Intent2 eventBus2 = new Intent2();
            instance = eventBus2;
            break;
         case 14:
            FlashlightQuestion flashlightQuestion = new FlashlightQuestion(
               (Context)optic.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (Options)optic.get(Reflection.getOrCreateKotlinClass(Options.class), null, null),
               (FontViewModel)optic.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (Intent2)optic.get(Reflection.getOrCreateKotlinClass(Intent2.class), null, null),
               (CoroutineScope)optic.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
               (Device)optic.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Animator)optic.get(Reflection.getOrCreateKotlinClass(Animator.class), null, null),
               (Dock)optic.get(Reflection.getOrCreateKotlinClass(Dock.class), null, null)
            );
            instance = flashlightQuestion;
            break;
         case 15:
            ThemeQuestion themeQuestion = new ThemeQuestion(
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (StepFilterM)optic.get(Reflection.getOrCreateKotlinClass(StepFilterM.class), null, null)
            );
            instance = themeQuestion;
            break;
         case 16:
            WallpaperQuestion wallpaperQuestion = new WallpaperQuestion((Environment)optic.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null));
            instance = wallpaperQuestion;
            break;
         case 17:
            DockQuestion dockQuestion = new DockQuestion(
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (SmsQuestion)optic.get(Reflection.getOrCreateKotlinClass(SmsQuestion.class), null, null),
               (Appearance)optic.get(Reflection.getOrCreateKotlinClass(Appearance.class), null, null),
               (Clock)optic.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null)
            );
            instance = dockQuestion;
            break;
         case 18:
            AppListQuestion appListQuestion = new AppListQuestion(
               (Context)optic.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Logger)optic.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null),
               (IconViewModel)optic.get(Reflection.getOrCreateKotlinClass(IconViewModel.class), null, null),
               (FontViewModel)optic.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null)
            );
            instance = appListQuestion;
            break;
         case 19:
            Controller controller = new Controller(
               (CoroutineScope)optic.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Pages)optic.get(Reflection.getOrCreateKotlinClass(Pages.class), null, null),
               (Context)optic.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (Animator)optic.get(Reflection.getOrCreateKotlinClass(Animator.class), null, null),
               (StepFilterG)optic.get(Reflection.getOrCreateKotlinClass(StepFilterG.class), null, null),
               (IconViewModel)optic.get(Reflection.getOrCreateKotlinClass(IconViewModel.class), null, null),
               (Clock)optic.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
               (Session)optic.get(Reflection.getOrCreateKotlinClass(Session.class), null, null),
               (Environment)optic.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null)
            );
            instance = controller;
            break;
         case 20:
            GamesQuestion gamesQuestion = new GamesQuestion(
               (Resources2)optic.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Locale2)optic.get(Reflection.getOrCreateKotlinClass(Locale2.class), null, null),
               (Fonts)optic.get(Reflection.getOrCreateKotlinClass(Fonts.class), null, null),
               (Config)optic.get(Reflection.getOrCreateKotlinClass(Config.class), null, null),
               (Environment)optic.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (Sensors)optic.get(Reflection.getOrCreateKotlinClass(Sensors.class), null, null),
               (Intent2)optic.get(Reflection.getOrCreateKotlinClass(Intent2.class), null, null),
               (CoroutineScope)optic.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
               (Preferences)optic.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (StepFilterJ)optic.get(Reflection.getOrCreateKotlinClass(StepFilterJ.class), null, null),
               (FitnessQuestion)optic.get(Reflection.getOrCreateKotlinClass(FitnessQuestion.class), null, null),
               (Profile)optic.get(Reflection.getOrCreateKotlinClass(Profile.class), null, null),
               (Scroll)optic.get(Reflection.getOrCreateKotlinClass(Scroll.class), null, null),
               (Actions)optic.get(Reflection.getOrCreateKotlinClass(Actions.class), null, null)
            );
            instance = gamesQuestion;
            break;
         case 21:
            // SettingsStore is resolved before SharedPreferences although it is the second
            // argument; inlining it would reverse the order of the two resolve calls.
            SettingsStore settingsStore = (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            MusicQuestion musicQuestion = new MusicQuestion(
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               settingsStore
            );
            instance = musicQuestion;
            break;
         case 22:
            ShoppingQuestion shoppingQuestion = new ShoppingQuestion(
               (Context)optic.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Environment)optic.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (Preferences)optic.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (StepFilterJ)optic.get(Reflection.getOrCreateKotlinClass(StepFilterJ.class), null, null),
               (Hotseat)optic.get(Reflection.getOrCreateKotlinClass(Hotseat.class), null, null),
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Animator)optic.get(Reflection.getOrCreateKotlinClass(Animator.class), null, null),
               (Locale2)optic.get(Reflection.getOrCreateKotlinClass(Locale2.class), null, null),
               (Folders)optic.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null),
               (Grid)optic.get(Reflection.getOrCreateKotlinClass(Grid.class), null, null),
               (Telemetry)optic.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null),
               (StepFilterG)optic.get(Reflection.getOrCreateKotlinClass(StepFilterG.class), null, null)
            );
            instance = shoppingQuestion;
            break;
         case 23:
            ReadingQuestion tabs = new ReadingQuestion(
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Storage)optic.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null),
               (Files)optic.get(Reflection.getOrCreateKotlinClass(Files.class), null, null),
               (ServiceHandle)optic.get(Reflection.getOrCreateKotlinClass(ServiceHandle.class), null, null),
               (Apps)optic.get(Reflection.getOrCreateKotlinClass(Apps.class), null, null),
               (FitnessQuestion)optic.get(Reflection.getOrCreateKotlinClass(FitnessQuestion.class), null, null),
               (Themes)optic.get(Reflection.getOrCreateKotlinClass(Themes.class), null, null),
               (Pager)optic.get(Reflection.getOrCreateKotlinClass(Pager.class), null, null),
               (Resources2)optic.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (ItemHolder)optic.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null)
            );
            instance = tabs;
            break;
         case 24:
            SocialLinkPreferences socialLinkPreferences = new SocialLinkPreferences(
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (FontViewModel)optic.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (SmsQuestion)optic.get(Reflection.getOrCreateKotlinClass(SmsQuestion.class), null, null)
            );
            instance = socialLinkPreferences;
            break;
         case 25:
            TravelQuestion travelQuestion = new TravelQuestion(
               (Environment)optic.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Records)optic.get(Reflection.getOrCreateKotlinClass(Records.class), null, null),
               (Animations)optic.get(Reflection.getOrCreateKotlinClass(Animations.class), null, null),
               (Transitions)optic.get(Reflection.getOrCreateKotlinClass(Transitions.class), null, null),
               (StepFilterG)optic.get(Reflection.getOrCreateKotlinClass(StepFilterG.class), null, null),
               (StepFilterC)optic.get(Reflection.getOrCreateKotlinClass(StepFilterC.class), null, null)
            );
            instance = travelQuestion;
            break;
         case 26:
            ClockQuestion clockQuestion = new ClockQuestion(
               (CoroutineScope)optic.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Device)optic.get(Reflection.getOrCreateKotlinClass(Device.class), null, null),
               (Context)optic.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
               (Intent2)optic.get(Reflection.getOrCreateKotlinClass(Intent2.class), null, null),
               (FontViewModel)optic.get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null),
               (Animator)optic.get(Reflection.getOrCreateKotlinClass(Animator.class), null, null),
               (Appearance)optic.get(Reflection.getOrCreateKotlinClass(Appearance.class), null, null),
               (TrackerHandle)optic.get(Reflection.getOrCreateKotlinClass(TrackerHandle.class), null, null),
               (Wallpapers)optic.get(Reflection.getOrCreateKotlinClass(Wallpapers.class), null, null),
               (Colors)optic.get(Reflection.getOrCreateKotlinClass(Colors.class), null, null),
               (Preferences)optic.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
               (Hotseat)optic.get(Reflection.getOrCreateKotlinClass(Hotseat.class), null, null),
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (Permissions)optic.get(Reflection.getOrCreateKotlinClass(Permissions.class), null, null),
               (Clock)optic.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
               (Session)optic.get(Reflection.getOrCreateKotlinClass(Session.class), null, null),
               (Logger)optic.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null),
               (StepFilterG)optic.get(Reflection.getOrCreateKotlinClass(StepFilterG.class), null, null),
               (Launch)optic.get(Reflection.getOrCreateKotlinClass(Launch.class), null, null),
               (Search2)optic.get(Reflection.getOrCreateKotlinClass(Search2.class), null, null),
               (StepFilterH)optic.get(Reflection.getOrCreateKotlinClass(StepFilterH.class), null, null)
            );
            instance = clockQuestion;
            break;
         case 27:
            ContactsQuestion gestures2 = new ContactsQuestion(
               (Resources2)optic.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null),
               (FitnessQuestion)optic.get(Reflection.getOrCreateKotlinClass(FitnessQuestion.class), null, null),
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (BrowserQuestion)optic.get(Reflection.getOrCreateKotlinClass(BrowserQuestion.class), null, null),
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Device)optic.get(Reflection.getOrCreateKotlinClass(Device.class), null, null)
            );
            instance = gestures2;
            break;
         case 28:
            CalendarQuestion calendarQuestion = new CalendarQuestion(
               (SettingsStore)optic.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
               (LauncherSettingsRepository)optic.get(Reflection.getOrCreateKotlinClass(LauncherSettingsRepository.class), null, null),
               (SharedPreferences)optic.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
               (Environment)optic.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
               (MessagingQuestion)optic.get(Reflection.getOrCreateKotlinClass(MessagingQuestion.class), null, null),
               (Sound)optic.get(Reflection.getOrCreateKotlinClass(Sound.class), null, null),
               (Context)optic.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
            );
            instance = calendarQuestion;
            break;
         // Every kind outside 0 to 28, including negative values, lands here and builds a
         // SmsQuestion, so an unknown kind never throws; it quietly produces this service instead.
         default:
            // Device is resolved before Clock even though Clock is the first constructor argument;
            // merging it inline would swap the resolution order.
            Device device = (Device)optic.get(Reflection.getOrCreateKotlinClass(Device.class), null, null);
            SmsQuestion smsQuestion = new SmsQuestion(
               (Clock)optic.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
               device
            );
            instance = smsQuestion;
      }

      // Never null from this class itself, because every branch, including default, assigns a
      // freshly constructed object.
      return instance;
   }
}
