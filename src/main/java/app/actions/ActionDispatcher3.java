package app.actions;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import kotlin.reflect.KClass;
import kotlinx.serialization.json.JsonElement;

/**
 * Function object whose behavior is chosen once by kind. Kinds 0 to 28 have their own branches;
 * every other value, including 29 and negative numbers, runs the default branch. The argument must
 * have the type that branch casts to, or invoke throws ClassCastException.
 */
public final class ActionDispatcher3 implements Callback {
   public final int kind;

   /**
    * Any int is accepted without a range check, so an unknown kind falls silently into the default
    * branch instead of failing here.
    */
   public ActionDispatcher3(int i) {
      this.kind = i;
   }

   @Override
   public final Object invoke(Object value) {
      // Every Throwable from a branch, checked or not, is rethrown unchanged through sneakyThrow,
      // so callers see the original exception type and not a wrapper.
      try {
         return switch (this.kind) {
            // Unboxing a null Character throws NullPointerException, and the catch below rethrows
            // it as is.
            case 0 -> ((Character) value).charValue() == ':';
            case 1 -> ((Character) value).charValue() == ':';
            case 2 -> {
               char c = (Character) value;
               // The upper bound ':' is the character right after '9' in ASCII, so this is true
               // only for the ten ASCII digits '0' to '9'. Other Unicode digits give false.
               yield '0' <= c && c < ':';
            }
            case 3 -> {
               SurveyCard dialog = (SurveyCard) value;
               Context context = dialog.context;
               DialogUtils.show(dialog,
                     StringHelper.formatTitle(context, R.string.account_please_enter_email, dialog,
                     R.string.invite_provide_email), 6);
               DialogUtils.setPositiveButton(dialog, context.getText(R.string.button_continue), null, false,
                     false, null, 62);
               yield Unit.INSTANCE;
            }
            case 4 -> {
               SurveyCard dialog = (SurveyCard) value;
               Context context = dialog.context;
               DialogUtils.show(dialog,
                     StringHelper.formatTitle(context, R.string.invite_accepting_failed_title, dialog,
                     R.string.invite_accepting_failed_restricted), 6);
               DialogUtils.setPositiveButton(dialog, context.getText(R.string.button_learn_more), null, false,
                     false, new ButtonListener(3, 2, null), 30);
               yield Unit.INSTANCE;
            }
            case 5 -> {
               SurveyCard dialog = (SurveyCard) value;
               dialog.setTitle(dialog.context.getText(R.string.loading));
               DialogUtils.showProgress(dialog);
               // The state is disabled only after the loading view is shown, so nothing in the
               // dialog can be triggered while it loads.
               dialog.state.enabled = false;
               yield Unit.INSTANCE;
            }
            case 6 -> {
               SurveyCard dialog = (SurveyCard) value;
               Context context = dialog.context;
               CharSequence sequence = StringHelper.formatTitle(context, R.string.pref_switch_launcher, dialog,
                     R.string.niagara_launcher);
               PreviewClickHandler clickHandler = new PreviewClickHandler(2, null);
               dialog.setContent(R.layout.dialog_content_shortcut_preview,
                     new Preview(clickHandler, sequence));
               DialogUtils.setPositiveButton(dialog,
                     StringHelper.formatText(context, R.string.error_shortcut_not_default, dialog, 6,
                     R.string.button_okay), null, false, false, null, 62);
               // Clearing the dismiss callback means closing this dialog runs no handler that may
               // have been set earlier.
               dialog.setCallback(null);
               yield Unit.INSTANCE;
            }
            case 7 -> {
               SurveyCard dialog = (SurveyCard) value;
               Context context = dialog.context;
               dialog.setTitle(context.getText(R.string.button_set_as_default));
               DialogUtils.setIcon(dialog, R.drawable.ic_ip_act_home, 2);
               DialogUtils.setPositiveButton(dialog,
                     StringHelper.formatText(context,
                     R.string.set_default_launcher_failed_to_set_dialog_message, dialog, 6,
                     R.string.purchase_failed_button_retry), null, false, false, null, 62);
               DialogUtils.addNegativeButton(dialog, context.getText(R.string.button_not_now),
                     null, 6);
               yield Unit.INSTANCE;
            }
            case 8 -> {
               // Removes every row of table Oc; there is no WHERE clause.
               SqlStatement query = ((DatabaseConnection) value).compileStatement("DELETE FROM Oc");
               try {
                  query.execute();
               } finally {
                  query.close();
               }
               yield Unit.INSTANCE;
            }
            case 9 -> {
               DescriptorBuilder builder = (DescriptorBuilder) value;
               IDieBundle primitiveBundle = new IDieBundle(24);
               builder.element("JsonPrimitive", new DeferredDescriptor(primitiveBundle));
               IDieBundle nullBundle = new IDieBundle(25);
               builder.element("JsonNull", new DeferredDescriptor(nullBundle));
               IDieBundle literalBundle = new IDieBundle(26);
               builder.element("JsonLiteral", new DeferredDescriptor(literalBundle));
               IDieBundle objectBundle = new IDieBundle(27);
               builder.element("JsonObject", new DeferredDescriptor(objectBundle));
               IDieBundle arrayBundle = new IDieBundle(28);
               builder.element("JsonArray", new DeferredDescriptor(arrayBundle));
               yield Unit.INSTANCE;
            }
            case 10 -> {
               Map.Entry entry = (Map.Entry) value;
               String key = (String) entry.getKey();
               JsonElement attribute = (JsonElement) entry.getValue();
               StringBuilder builder = new StringBuilder();
               KeyEscaper.escape(key, builder);
               // The result is the escaped key, a colon, then the attribute's string form. For
               // example, key "a" and an attribute printing as "x" give "a:x", provided escaping
               // leaves "a" as it is.
               yield builder.append(':').append(attribute).toString();
            }
            case 11 -> {
               ((StreamTap) value).run();
               yield Unit.INSTANCE;
            }
            // Produces a BCP 47 tag, for example Locale.US becomes "en-US".
            case 12 -> ((Locale) value).toLanguageTag();
            case 13 -> {
               SurveyCard dialog = (SurveyCard) value;
               Context context = dialog.context;
               DialogUtils.show(dialog,
                     StringHelper.formatTitle(context, R.string.root_access_denied, dialog,
                     R.string.root_access_denied_lock_screen_text), 6);
               DialogUtils.setPositiveButton(dialog, context.getText(R.string.button_help), null, false, false,
                     new ButtonListener(3, 3, null), 30);
               // As in case 6, the dismiss callback is cleared so closing this dialog runs nothing
               // extra.
               dialog.setCallback(null);
               yield Unit.INSTANCE;
            }
            // Always returns an empty string and ignores the argument.
            case 14 -> "";
            // Declares every service of the module. Where a definition needs more setup, a new
            // ActionDispatcher3 with kind 16 to 29 is passed to DefinitionOptions.configure. That
            // instance later receives the QuestionHolder and adds one secondary type; kind 29
            // reaches the default branch. Each binding must be configured after its provider is
            // declared or registered, because the DefinitionHandle wraps that provider.
            case 15 -> {
               ServiceGraph module = (ServiceGraph) value;
               SelectorBuilder databaseSelector = new SelectorBuilder(14);
               // rootTag is only used to build the clock's extra lookup key further down.
               ScopeQualifier rootTag = RootScope.QUALIFIER;
               QuestionHolder databaseDefinition = new QuestionHolder(PropertyHolder.of(Database.class),
                     null, databaseSelector, 1);
               module.add(new QuestionAction(databaseDefinition, 0));
               SelectorBuilder sharedPreferencesSelector = new SelectorBuilder(10);
               QuestionHolder sharedPreferencesDefinition = new QuestionHolder(PropertyHolder.of(SharedPreferences.class),
                     null, sharedPreferencesSelector, 1);
               module.add(new QuestionAction(sharedPreferencesDefinition, 0));
               SelectorBuilder preferencesSelector = new SelectorBuilder(11);
               QuestionHolder preferencesDefinition = new QuestionHolder(PropertyHolder.of(Preferences2.class),
                     null, preferencesSelector, 1);
               module.add(new QuestionAction(preferencesDefinition, 0));
               SelectorBuilder launcherContextSelector = new SelectorBuilder(12);
               QuestionHolder launcherContextDefinition = new QuestionHolder(PropertyHolder.of(LauncherContext.class),
                     null, launcherContextSelector, 1);
               module.add(new QuestionAction(launcherContextDefinition, 0));
               SelectorBuilder schedulerSelector = new SelectorBuilder(13);
               QuestionHolder schedulerDefinition = new QuestionHolder(PropertyHolder.of(Scheduler.class),
                     null, schedulerSelector, 1);
               module.add(new QuestionAction(schedulerDefinition, 0));
               ServiceScope serviceScope = IContextualPopupManager2.getServiceScope();
               ScopedSelectorBuilder coroutineScopeSelector = new ScopedSelectorBuilder(17, serviceScope);
               QuestionHolder coroutineScopeDefinition = new QuestionHolder(PropertyHolder.of(CoroutineScope.class),
                     null, coroutineScopeSelector, 2);
               module.add(new ScopedProvider(coroutineScopeDefinition));
               SelectorFactory clockSelector = new SelectorFactory(25);
               QuestionHolder clockDefinition = new QuestionHolder(PropertyHolder.of(Clock.class),
                     null, clockSelector, 1);
               // The clock goes through StringHelper.register, not module.declare, so that its
               // provider can be kept and mapped a second time below.
               QuestionAction clockProvider = StringHelper.createAction(clockDefinition, module);
               // the clock is also reachable through its secondary type
               KClass profileTokenType = PropertyHolder.of(ProfileToken.class);
               // The secondary type is appended after registration, and the key below is written
               // by hand. The provider is therefore found both under Clock and under "<full
               // ProfileToken name>::<rootTag>".
               clockDefinition.secondaryTypes = CollectionUtils2.plus((Collection) clockDefinition.secondaryTypes,
                     profileTokenType);
               module.register(ClassNames.fullName(profileTokenType)
                     + "::" + rootTag, clockProvider);
               SelectorFactory printerSelector = new SelectorFactory(26);
               QuestionHolder printerDefinition = new QuestionHolder(PropertyHolder.of(Printer.class),
                     null, printerSelector, 1);
               module.add(new QuestionAction(printerDefinition, 0));
               // Kind 22 adds Gallery as a secondary type and also marks the storage definition
               // eager. It is the only binding here that sets eager.
               ActionDispatcher3 storageBinding = new ActionDispatcher3(22);
               SelectorFactory storageSelector = new SelectorFactory(16);
               QuestionHolder storageDefinition = new QuestionHolder(PropertyHolder.of(IStorageTypeSelector.class),
                     null, storageSelector, 1);
               QuestionAction storageProvider = new QuestionAction(storageDefinition, 0);
               module.add(storageProvider);
               // The storage provider is declared directly and then configured; the other bindings
               // below go through register instead.
               SurveyRegistry.register(new SurveyActionPair(module, storageProvider), storageBinding);
               SelectorFactory shortcutStoreSelector = new SelectorFactory(27);
               QuestionHolder shortcutStoreDefinition = new QuestionHolder(PropertyHolder.of(ShortcutStore.class),
                     null, shortcutStoreSelector, 1);
               module.add(new QuestionAction(shortcutStoreDefinition, 0));
               // Kind 23 adds Wifi to the Cache definition.
               ActionDispatcher3 cacheBinding = new ActionDispatcher3(23);
               SelectorFactory cacheSelector = new SelectorFactory(17);
               QuestionAction cacheProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Cache.class),
                     null, cacheSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, cacheProvider), cacheBinding);
               // Kind 24 adds Logger to the Auth definition.
               ActionDispatcher3 authBinding = new ActionDispatcher3(24);
               SelectorFactory authSelector = new SelectorFactory(18);
               QuestionAction authProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Auth.class),
                     null, authSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, authProvider), authBinding);
               SelectorFactory sensorsSelector = new SelectorFactory(28);
               QuestionHolder sensorsDefinition = new QuestionHolder(PropertyHolder.of(Sensors.class),
                     null, sensorsSelector, 1);
               module.add(new QuestionAction(sensorsDefinition, 0));
               SelectorBuilder packageManagerSelector = new SelectorBuilder(15);
               QuestionHolder packageManagerDefinition = new QuestionHolder(PropertyHolder.of(PackageManager.class),
                     null, packageManagerSelector, 1);
               module.add(new QuestionAction(packageManagerDefinition, 0));
               // Kind 25 adds Animator to the Billing definition.
               ActionDispatcher3 billingBinding = new ActionDispatcher3(25);
               SelectorFactory billingSelector = new SelectorFactory(19);
               QuestionAction billingProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Billing.class),
                     null, billingSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, billingProvider), billingBinding);
               // Kind 26 adds Location to the Sync definition.
               ActionDispatcher3 syncBinding = new ActionDispatcher3(26);
               SelectorFactory syncSelector = new SelectorFactory(20);
               QuestionAction syncProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Sync.class),
                     null, syncSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, syncProvider), syncBinding);
               SelectorBuilder analyticsSelector = new SelectorBuilder(16);
               QuestionHolder analyticsDefinition = new QuestionHolder(PropertyHolder.of(Analytics.class),
                     null, analyticsSelector, 1);
               module.add(new QuestionAction(analyticsDefinition, 0));
               SelectorBuilder launcherPrefsSelector = new SelectorBuilder(17);
               QuestionHolder launcherPrefsDefinition = new QuestionHolder(PropertyHolder.of(LauncherPrefs.class),
                     null, launcherPrefsSelector, 1);
               module.add(new QuestionAction(launcherPrefsDefinition, 0));
               // Kind 27 adds SettingsStore to the TaskQueue definition.
               ActionDispatcher3 taskQueueBinding = new ActionDispatcher3(27);
               SelectorFactory taskQueueSelector = new SelectorFactory(21);
               QuestionAction taskQueueProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(TaskQueue.class),
                     null, taskQueueSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, taskQueueProvider), taskQueueBinding);
               // Kind 28 adds Bluetooth to the Network definition.
               ActionDispatcher3 networkBinding = new ActionDispatcher3(28);
               SelectorFactory networkSelector = new SelectorFactory(22);
               QuestionAction networkProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Network.class),
                     null, networkSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, networkProvider), networkBinding);
               // Kind 29 has no branch of its own, so the Logging definition gets FontViewModel
               // from the default branch.
               ActionDispatcher3 loggingBinding = new ActionDispatcher3(29);
               SelectorFactory loggingSelector = new SelectorFactory(23);
               QuestionAction loggingProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Logging.class),
                     null, loggingSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, loggingProvider), loggingBinding);
               SelectorBuilder notifierSelector = new SelectorBuilder(18);
               QuestionHolder notifierDefinition = new QuestionHolder(PropertyHolder.of(Notifier.class),
                     null, notifierSelector, 1);
               module.add(new QuestionAction(notifierDefinition, 0));
               // Kinds 16 to 21 follow from here: Search gets SensorProvider, Wallpaper gets
               // WallpaperMarker, Theme gets Vibration, Permissions gets Haptics, Menu gets Sound and
               // Widget gets Camera.
               ActionDispatcher3 searchBinding = new ActionDispatcher3(16);
               SelectorFactory searchSelector = new SelectorFactory(24);
               QuestionAction searchProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Search.class),
                     null, searchSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, searchProvider), searchBinding);
               ActionDispatcher3 wallpaperBinding = new ActionDispatcher3(17);
               SelectorFactory wallpaperSelector = new SelectorFactory(11);
               QuestionAction wallpaperProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Wallpaper.class),
                     null, wallpaperSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, wallpaperProvider), wallpaperBinding);
               ActionDispatcher3 themeBinding = new ActionDispatcher3(18);
               SelectorFactory themeSelector = new SelectorFactory(12);
               QuestionAction themeProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Theme.class),
                     null, themeSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, themeProvider), themeBinding);
               ActionDispatcher3 permissionsBinding = new ActionDispatcher3(19);
               SelectorFactory permissionsSelector = new SelectorFactory(13);
               QuestionHolder permissionsDefinition = new QuestionHolder(PropertyHolder.of(Permissions.class),
                     null, permissionsSelector, 1);
               // Like storage, permissions is declared directly before its binding is configured.
               QuestionAction permissionsProvider = new QuestionAction(permissionsDefinition, 0);
               module.add(permissionsProvider);
               SurveyRegistry.register(new SurveyActionPair(module, permissionsProvider), permissionsBinding);
               ActionDispatcher3 menuBinding = new ActionDispatcher3(20);
               SelectorFactory menuSelector = new SelectorFactory(14);
               QuestionAction menuProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Menu.class),
                     null, menuSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, menuProvider), menuBinding);
               SelectorFactory backupSelector = new SelectorFactory(29);
               QuestionHolder backupDefinition = new QuestionHolder(PropertyHolder.of(Backup.class),
                     null, backupSelector, 1);
               module.add(new QuestionAction(backupDefinition, 0));
               ActionDispatcher3 widgetBinding = new ActionDispatcher3(21);
               SelectorFactory widgetSelector = new SelectorFactory(15);
               QuestionAction widgetProvider = StringHelper.createAction(new QuestionHolder(PropertyHolder.of(Widget.class),
                     null, widgetSelector, 1), module);
               SurveyRegistry.register(new SurveyActionPair(module, widgetProvider), widgetBinding);
               yield Unit.INSTANCE;
            }
            // Cases 16 to 28 and default all follow one rule: read the current secondary types,
            // append a single type key, and store the result back in the definition. Only case 22
            // also changes a flag.
            case 16 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(SensorProvider.class));
               yield Unit.INSTANCE;
            }
            case 17 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(WallpaperMarker.class));
               yield Unit.INSTANCE;
            }
            case 18 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Vibration.class));
               yield Unit.INSTANCE;
            }
            case 19 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Haptics.class));
               yield Unit.INSTANCE;
            }
            case 20 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Sound.class));
               yield Unit.INSTANCE;
            }
            case 21 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Camera.class));
               yield Unit.INSTANCE;
            }
            case 22 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Gallery.class));
               definition.eager = true;
               yield Unit.INSTANCE;
            }
            case 23 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Wifi.class));
               yield Unit.INSTANCE;
            }
            case 24 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Logger.class));
               yield Unit.INSTANCE;
            }
            case 25 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Animator.class));
               yield Unit.INSTANCE;
            }
            case 26 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Location.class));
               yield Unit.INSTANCE;
            }
            case 27 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(SettingsStore.class));
               yield Unit.INSTANCE;
            }
            case 28 -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(Bluetooth.class));
               yield Unit.INSTANCE;
            }
            default -> {
               QuestionHolder definition = (QuestionHolder) value;
               definition.secondaryTypes = CollectionUtils2.plus((Collection) definition.secondaryTypes,
                     PropertyHolder.of(FontViewModel.class));
               yield Unit.INSTANCE;
            }
         };
      } catch (Throwable thrown) {
         // sneakyThrow never returns. Writing throw before it tells the compiler this branch ends,
         // so the switch expression needs no value here.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
      // unchanged without being declared.
      throw (T) thrown;
   }
}
