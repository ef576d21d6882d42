package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import kotlinx.coroutines.CoroutineScope;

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
      // The scope must be a Container; anything else fails here with a ClassCastException before
      // any service is built. The parameters argument is never read, so every kind is built from
      // the container alone.
      Container optic = (Container) scope;
      Object instance;
      // Java evaluates constructor arguments left to right, so in the inline cases the resolve
      // calls run in parameter order. Reordering a constructor's parameters also reorders
      // resolution.
      switch(this.kind) {
         case 0:
            // A null result from resolve passes through the cast unchanged, while an object of the
            // wrong type throws a ClassCastException. The same holds for every cast below.
            PreferencesStore preferencesStore = new PreferencesStore((SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null));
            instance = preferencesStore;
            break;
         case 1:
            // These dependencies are resolved but not passed to the constructor.
            optic.resolve(PropertyHolder.of(Logger.class), null, null);
            optic.resolve(PropertyHolder.of(Clock.class), null, null);
            optic.resolve(PropertyHolder.of(Dispatcher.class), null, null);
            optic.resolve(PropertyHolder.of(Scheduler.class), null, null);
            optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null);
            instance = new SyncService();
            break;
         case 2:
            ShortcutRepository shortcutRepository = new ShortcutRepository(
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (Preferences)optic.resolve(PropertyHolder.of(Preferences.class), null, null),
               (Resources2)optic.resolve(PropertyHolder.of(Resources2.class), null, null),
               (Config)optic.resolve(PropertyHolder.of(Config.class), null, null),
               (Telemetry)optic.resolve(PropertyHolder.of(Telemetry.class), null, null),
               (Network)optic.resolve(PropertyHolder.of(Network.class), null, null),
               (ServiceRegistry)optic.resolve(PropertyHolder.of(ServiceRegistry.class), null, null)
            );
            instance = shortcutRepository;
            break;
         case 3:
            // Layers depends on ShortcutRepository, the type built by kind 2. Resolving it here
            // must not lead back to Layers, or construction would recurse.
            Layers layers = new Layers(
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (FontViewModel)optic.resolve(PropertyHolder.of(FontViewModel.class), null, null),
               (ShortcutRepository)optic.resolve(PropertyHolder.of(ShortcutRepository.class), null, null)
            );
            instance = layers;
            break;
         case 4:
            Tasks tasks = new Tasks(
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (Device)optic.resolve(PropertyHolder.of(Device.class), null, null),
               (FontViewModel)optic.resolve(PropertyHolder.of(FontViewModel.class), null, null)
            );
            instance = tasks;
            break;
         case 5:
            LauncherRepository2 launcherRepository2 = new LauncherRepository2(
               (Context)optic.resolve(PropertyHolder.of(Context.class), null, null),
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (Preferences)optic.resolve(PropertyHolder.of(Preferences.class), null, null),
               (StepFilterJ)optic.resolve(PropertyHolder.of(StepFilterJ.class), null, null),
               (Device)optic.resolve(PropertyHolder.of(Device.class), null, null),
               (Wallet)optic.resolve(PropertyHolder.of(Wallet.class), null, null),
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (FontViewModel)optic.resolve(PropertyHolder.of(FontViewModel.class), null, null),
               (CoroutineScope)optic.resolve(PropertyHolder.of(CoroutineScope.class), null, null)
            );
            instance = launcherRepository2;
            break;
         case 6:
            GridRepository gridRepository = new GridRepository(
               (Appearance)optic.resolve(PropertyHolder.of(Appearance.class), null, null),
               (Permissions)optic.resolve(PropertyHolder.of(Permissions.class), null, null),
               (StepFilterJ)optic.resolve(PropertyHolder.of(StepFilterJ.class), null, null),
               (Session)optic.resolve(PropertyHolder.of(Session.class), null, null),
               (StepFilterH)optic.resolve(PropertyHolder.of(StepFilterH.class), null, null)
            );
            instance = gridRepository;
            break;
         case 7:
            DatabaseRepository databaseRepository = new DatabaseRepository(
               (Context)optic.resolve(PropertyHolder.of(Context.class), null, null),
               (Gestures)optic.resolve(PropertyHolder.of(Gestures.class), null, null),
               (Layouts)optic.resolve(PropertyHolder.of(Layouts.class), null, null),
               (Database)optic.resolve(PropertyHolder.of(Database.class), null, null),
               (Storage)optic.resolve(PropertyHolder.of(Storage.class), null, null),
               (Files)optic.resolve(PropertyHolder.of(Files.class), null, null),
               (Sharing)optic.resolve(PropertyHolder.of(Sharing.class), null, null),
               (Records)optic.resolve(PropertyHolder.of(Records.class), null, null)
            );
            instance = databaseRepository;
            break;
         case 8:
            LauncherRepository launcherRepository = new LauncherRepository(
               (Wallpaper)optic.resolve(PropertyHolder.of(Wallpaper.class), null, null),
               (Widgets)optic.resolve(PropertyHolder.of(Widgets.class), null, null),
               (Badges)optic.resolve(PropertyHolder.of(Badges.class), null, null),
               (Icons)optic.resolve(PropertyHolder.of(Icons.class), null, null),
               (Badge)optic.resolve(PropertyHolder.of(Badge.class), null, null),
               (Alarms)optic.resolve(PropertyHolder.of(Alarms.class), null, null)
            );
            instance = launcherRepository;
            break;
         case 9:
            NewYearStatsStore newYearStatsStore = new NewYearStatsStore(
               (Device)optic.resolve(PropertyHolder.of(Device.class), null, null),
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (Intent2)optic.resolve(PropertyHolder.of(Intent2.class), null, null),
               (Workspace)optic.resolve(PropertyHolder.of(Workspace.class), null, null)
            );
            instance = newYearStatsStore;
            break;
         case 10:
            FolderRepository folderRepository = new FolderRepository(
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (Actions)optic.resolve(PropertyHolder.of(Actions.class), null, null),
               (FontViewModel)optic.resolve(PropertyHolder.of(FontViewModel.class), null, null)
            );
            instance = folderRepository;
            break;
         case 11:
            Menus menus = new Menus(
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (Drawer)optic.resolve(PropertyHolder.of(Drawer.class), null, null),
               (Device)optic.resolve(PropertyHolder.of(Device.class), null, null),
               (Resources2)optic.resolve(PropertyHolder.of(Resources2.class), null, null),
               (Sound)optic.resolve(PropertyHolder.of(Sound.class), null, null),
               (Environment)optic.resolve(PropertyHolder.of(Environment.class), null, null),
               (Rotation)optic.resolve(PropertyHolder.of(Rotation.class), null, null)
            );
            instance = menus;
            break;
         case 12:
            ContextProvider contextProvider = new ContextProvider((Context)optic.resolve(PropertyHolder.of(Context.class), null, null));
            instance = contextProvider;
            break;
         case 13:
            // The only kind that needs nothing from the container.
            Intent2 eventBus2 = new Intent2();
            instance = eventBus2;
            break;
         case 14:
            FlashlightQuestion flashlightQuestion = new FlashlightQuestion(
               (Context)optic.resolve(PropertyHolder.of(Context.class), null, null),
               (Options)optic.resolve(PropertyHolder.of(Options.class), null, null),
               (FontViewModel)optic.resolve(PropertyHolder.of(FontViewModel.class), null, null),
               (Intent2)optic.resolve(PropertyHolder.of(Intent2.class), null, null),
               (CoroutineScope)optic.resolve(PropertyHolder.of(CoroutineScope.class), null, null),
               (Device)optic.resolve(PropertyHolder.of(Device.class), null, null),
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (Animator)optic.resolve(PropertyHolder.of(Animator.class), null, null),
               (Dock)optic.resolve(PropertyHolder.of(Dock.class), null, null)
            );
            instance = flashlightQuestion;
            break;
         case 15:
            ThemeQuestion themeQuestion = new ThemeQuestion(
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (WallpaperSettingsMarker)optic.resolve(PropertyHolder.of(WallpaperSettingsMarker.class), null, null)
            );
            instance = themeQuestion;
            break;
         case 16:
            WallpaperQuestion wallpaperQuestion = new WallpaperQuestion((Environment)optic.resolve(PropertyHolder.of(Environment.class), null, null));
            instance = wallpaperQuestion;
            break;
         case 17:
            DockQuestion dockQuestion = new DockQuestion(
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (SmsQuestion)optic.resolve(PropertyHolder.of(SmsQuestion.class), null, null),
               (Appearance)optic.resolve(PropertyHolder.of(Appearance.class), null, null),
               (Clock)optic.resolve(PropertyHolder.of(Clock.class), null, null)
            );
            instance = dockQuestion;
            break;
         case 18:
            AppListQuestion appListQuestion = new AppListQuestion(
               (Context)optic.resolve(PropertyHolder.of(Context.class), null, null),
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (Logger)optic.resolve(PropertyHolder.of(Logger.class), null, null),
               (IconViewModel)optic.resolve(PropertyHolder.of(IconViewModel.class), null, null),
               (FontViewModel)optic.resolve(PropertyHolder.of(FontViewModel.class), null, null)
            );
            instance = appListQuestion;
            break;
         case 19:
            Controller controller = new Controller(
               (CoroutineScope)optic.resolve(PropertyHolder.of(CoroutineScope.class), null, null),
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (Pages)optic.resolve(PropertyHolder.of(Pages.class), null, null),
               (Context)optic.resolve(PropertyHolder.of(Context.class), null, null),
               (Animator)optic.resolve(PropertyHolder.of(Animator.class), null, null),
               (StepFilterG)optic.resolve(PropertyHolder.of(StepFilterG.class), null, null),
               (IconViewModel)optic.resolve(PropertyHolder.of(IconViewModel.class), null, null),
               (Clock)optic.resolve(PropertyHolder.of(Clock.class), null, null),
               (Session)optic.resolve(PropertyHolder.of(Session.class), null, null),
               (Environment)optic.resolve(PropertyHolder.of(Environment.class), null, null)
            );
            instance = controller;
            break;
         case 20:
            GamesQuestion gamesQuestion = new GamesQuestion(
               (Resources2)optic.resolve(PropertyHolder.of(Resources2.class), null, null),
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (WallpaperMarker)optic.resolve(PropertyHolder.of(WallpaperMarker.class), null, null),
               (Fonts)optic.resolve(PropertyHolder.of(Fonts.class), null, null),
               (Config)optic.resolve(PropertyHolder.of(Config.class), null, null),
               (Environment)optic.resolve(PropertyHolder.of(Environment.class), null, null),
               (Sensors)optic.resolve(PropertyHolder.of(Sensors.class), null, null),
               (Intent2)optic.resolve(PropertyHolder.of(Intent2.class), null, null),
               (CoroutineScope)optic.resolve(PropertyHolder.of(CoroutineScope.class), null, null),
               (Preferences)optic.resolve(PropertyHolder.of(Preferences.class), null, null),
               (StepFilterJ)optic.resolve(PropertyHolder.of(StepFilterJ.class), null, null),
               (FitnessQuestion)optic.resolve(PropertyHolder.of(FitnessQuestion.class), null, null),
               (Profile)optic.resolve(PropertyHolder.of(Profile.class), null, null),
               (Scroll)optic.resolve(PropertyHolder.of(Scroll.class), null, null),
               (Actions)optic.resolve(PropertyHolder.of(Actions.class), null, null)
            );
            instance = gamesQuestion;
            break;
         case 21:
            // SettingsStore is resolved before SharedPreferences although it is the second
            // argument; inlining it would reverse the order of the two resolve calls.
            SettingsStore settingsStore = (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null);
            MusicQuestion musicQuestion = new MusicQuestion(
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               settingsStore
            );
            instance = musicQuestion;
            break;
         case 22:
            ShoppingQuestion shoppingQuestion = new ShoppingQuestion(
               (Context)optic.resolve(PropertyHolder.of(Context.class), null, null),
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (Environment)optic.resolve(PropertyHolder.of(Environment.class), null, null),
               (Preferences)optic.resolve(PropertyHolder.of(Preferences.class), null, null),
               (StepFilterJ)optic.resolve(PropertyHolder.of(StepFilterJ.class), null, null),
               (Hotseat)optic.resolve(PropertyHolder.of(Hotseat.class), null, null),
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (Animator)optic.resolve(PropertyHolder.of(Animator.class), null, null),
               (WallpaperMarker)optic.resolve(PropertyHolder.of(WallpaperMarker.class), null, null),
               (Folders)optic.resolve(PropertyHolder.of(Folders.class), null, null),
               (Grid)optic.resolve(PropertyHolder.of(Grid.class), null, null),
               (Telemetry)optic.resolve(PropertyHolder.of(Telemetry.class), null, null),
               (StepFilterG)optic.resolve(PropertyHolder.of(StepFilterG.class), null, null)
            );
            instance = shoppingQuestion;
            break;
         case 23:
            ReadingQuestion tabs = new ReadingQuestion(
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (Storage)optic.resolve(PropertyHolder.of(Storage.class), null, null),
               (Files)optic.resolve(PropertyHolder.of(Files.class), null, null),
               (ServiceHandle)optic.resolve(PropertyHolder.of(ServiceHandle.class), null, null),
               (Apps)optic.resolve(PropertyHolder.of(Apps.class), null, null),
               (FitnessQuestion)optic.resolve(PropertyHolder.of(FitnessQuestion.class), null, null),
               (Themes)optic.resolve(PropertyHolder.of(Themes.class), null, null),
               (Pager)optic.resolve(PropertyHolder.of(Pager.class), null, null),
               (Resources2)optic.resolve(PropertyHolder.of(Resources2.class), null, null),
               (ItemHolder)optic.resolve(PropertyHolder.of(ItemHolder.class), null, null)
            );
            instance = tabs;
            break;
         case 24:
            SocialLinkPreferences socialLinkPreferences = new SocialLinkPreferences(
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (FontViewModel)optic.resolve(PropertyHolder.of(FontViewModel.class), null, null),
               (SmsQuestion)optic.resolve(PropertyHolder.of(SmsQuestion.class), null, null)
            );
            instance = socialLinkPreferences;
            break;
         case 25:
            TravelQuestion travelQuestion = new TravelQuestion(
               (Environment)optic.resolve(PropertyHolder.of(Environment.class), null, null),
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (Records)optic.resolve(PropertyHolder.of(Records.class), null, null),
               (Animations)optic.resolve(PropertyHolder.of(Animations.class), null, null),
               (Transitions)optic.resolve(PropertyHolder.of(Transitions.class), null, null),
               (StepFilterG)optic.resolve(PropertyHolder.of(StepFilterG.class), null, null),
               (StepFilterC)optic.resolve(PropertyHolder.of(StepFilterC.class), null, null)
            );
            instance = travelQuestion;
            break;
         case 26:
            ClockQuestion clockQuestion = new ClockQuestion(
               (CoroutineScope)optic.resolve(PropertyHolder.of(CoroutineScope.class), null, null),
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (Device)optic.resolve(PropertyHolder.of(Device.class), null, null),
               (Context)optic.resolve(PropertyHolder.of(Context.class), null, null),
               (Intent2)optic.resolve(PropertyHolder.of(Intent2.class), null, null),
               (FontViewModel)optic.resolve(PropertyHolder.of(FontViewModel.class), null, null),
               (Animator)optic.resolve(PropertyHolder.of(Animator.class), null, null),
               (Appearance)optic.resolve(PropertyHolder.of(Appearance.class), null, null),
               (TrackerHandle)optic.resolve(PropertyHolder.of(TrackerHandle.class), null, null),
               (Wallpapers)optic.resolve(PropertyHolder.of(Wallpapers.class), null, null),
               (Colors)optic.resolve(PropertyHolder.of(Colors.class), null, null),
               (Preferences)optic.resolve(PropertyHolder.of(Preferences.class), null, null),
               (Hotseat)optic.resolve(PropertyHolder.of(Hotseat.class), null, null),
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (Permissions)optic.resolve(PropertyHolder.of(Permissions.class), null, null),
               (Clock)optic.resolve(PropertyHolder.of(Clock.class), null, null),
               (Session)optic.resolve(PropertyHolder.of(Session.class), null, null),
               (Logger)optic.resolve(PropertyHolder.of(Logger.class), null, null),
               (StepFilterG)optic.resolve(PropertyHolder.of(StepFilterG.class), null, null),
               (Launch)optic.resolve(PropertyHolder.of(Launch.class), null, null),
               (Search2)optic.resolve(PropertyHolder.of(Search2.class), null, null),
               (StepFilterH)optic.resolve(PropertyHolder.of(StepFilterH.class), null, null)
            );
            instance = clockQuestion;
            break;
         case 27:
            ContactsQuestion gestures2 = new ContactsQuestion(
               (Resources2)optic.resolve(PropertyHolder.of(Resources2.class), null, null),
               (FitnessQuestion)optic.resolve(PropertyHolder.of(FitnessQuestion.class), null, null),
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (BrowserQuestion)optic.resolve(PropertyHolder.of(BrowserQuestion.class), null, null),
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (Device)optic.resolve(PropertyHolder.of(Device.class), null, null)
            );
            instance = gestures2;
            break;
         case 28:
            CalendarQuestion calendarQuestion = new CalendarQuestion(
               (SettingsStore)optic.resolve(PropertyHolder.of(SettingsStore.class), null, null),
               (LauncherSettingsRepository)optic.resolve(PropertyHolder.of(LauncherSettingsRepository.class), null, null),
               (SharedPreferences)optic.resolve(PropertyHolder.of(SharedPreferences.class), null, null),
               (Environment)optic.resolve(PropertyHolder.of(Environment.class), null, null),
               (MessagingQuestion)optic.resolve(PropertyHolder.of(MessagingQuestion.class), null, null),
               (Sound)optic.resolve(PropertyHolder.of(Sound.class), null, null),
               (Context)optic.resolve(PropertyHolder.of(Context.class), null, null)
            );
            instance = calendarQuestion;
            break;
         // Every kind outside 0 to 28, including negative values, lands here and builds a
         // SmsQuestion, so an unknown kind never throws; it quietly produces this service instead.
         default:
            // Device is resolved before Clock even though Clock is the first constructor argument;
            // merging it inline would swap the resolution order.
            Device device = (Device)optic.resolve(PropertyHolder.of(Device.class), null, null);
            SmsQuestion smsQuestion = new SmsQuestion(
               (Clock)optic.resolve(PropertyHolder.of(Clock.class), null, null),
               device
            );
            instance = smsQuestion;
      }

      // Never null from this class itself, because every branch, including default, assigns a
      // freshly constructed object.
      return instance;
   }
}
