/*
 * Runs one of many unrelated small actions, chosen by the integer kind fixed at construction, each
 * taking a single untyped argument and returning a Boolean, a String or Unit. The actions test
 * characters for a colon or a decimal digit, fill in several dialogs, empty the table Oc, declare
 * the five JSON element descriptors, format a map entry, run a StreamTap, give a locale's language
 * tag, return an empty string, and register a service module. Kind 15 builds that module and
 * creates further instances with kinds 16 to 29, handing them to DefinitionOptions.configure for
 * the matching providers. Each of those kinds appends one secondary type to a ServiceDefinition,
 * so one instance's invoke decides how the others will later be used. The argument must match the
 * class the chosen branch casts to, or invoke throws ClassCastException, and every Throwable
 * leaves through sneakyThrow as the same object.
 */
package app.actions;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonElement;

/**
 * Holds no state besides kind and uses no other fields, so one instance gives the same behaviour
 * on every call and can be reused.
 */
public final class ActionDispatcher3 implements Callback {
   /**
    * Kinds 0 to 28 each have their own branch. Any other value, including 29 and negatives, falls
    * into the default branch.
    */
   public final int kind;

   /**
    * The kind is not checked here. A value such as 99 is accepted and later runs the default
    * branch, which needs a ServiceDefinition argument.
    */
   public ActionDispatcher3(int kind) {
      this.kind = kind;
   }

   /**
    * The result type depends on the kind: Boolean for 0 to 2, String for 10, 12 and 14, and
    * Unit.INSTANCE for all the others, so callers must know which kind they built.
    */
   @Override
   public final Object invoke(Object value) {
      // The try covers the whole switch, so a failed cast, a null unboxing or a failure inside a
      // branch all leave through the catch below.
      try {
         return switch (this.kind) {
            // Kinds 0 and 1 are identical tests that box the result, so only ':' gives Boolean
            // true. A null argument throws NullPointerException when unboxed.
            case 0 -> ((Character) value).charValue() == ':';
            case 1 -> ((Character) value).charValue() == ':';
            case 2 -> {
               char c = (Character) value;
               // In ASCII ':' comes right after '9', so the half-open range '0' <= c < ':' accepts
               // exactly the ten digits. For example, '9' gives true and ':' gives false.
               yield '0' <= c && c < ':';
            }
            case 3 -> {
               // Kind 3 sets the title and message from two string resources through
               // StringHelper.formatTitle, then adds a continue button with no listener.
               SurveyCard dialog = (SurveyCard) value;
               Context context = dialog.context;
               DialogUtils.show(dialog,
                     StringHelper.formatTitle(context, R.string.account_please_enter_email, dialog,
                     R.string.invite_provide_email), 6);
               DialogUtils.setPositiveButton(dialog, context.getText(R.string.button_continue), null, false,
                     false, null, 62);
               yield Unit.INSTANCE;
            }
            // Kind 4 builds the same shape of dialog as kind 3, but with other texts and a
            // ButtonListener attached to its positive button.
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
               // Kind 5 first sets the loading title, then shows progress, and last clears the
               // enabled flag in the dialog's shared state.
               dialog.setTitle(dialog.context.getText(R.string.loading));
               DialogUtils.showProgress(dialog);
               dialog.state.enabled = false;
               yield Unit.INSTANCE;
            }
            case 6 -> {
               SurveyCard dialog = (SurveyCard) value;
               Context context = dialog.context;
               // The formatted text is not set as the title. It goes with a PreviewClickHandler
               // into the Preview content of the shortcut preview layout.
               CharSequence sequence = StringHelper.formatTitle(context, R.string.pref_switch_launcher, dialog,
                     R.string.niagara_launcher);
               PreviewClickHandler clickHandler = new PreviewClickHandler(2, null);
               dialog.setContent(R.layout.dialog_content_shortcut_preview,
                     new Preview(clickHandler, sequence));
               // Unlike kinds 3 and 4, the button text here comes from StringHelper.formatText,
               // which receives the dialog and a second resource.
               DialogUtils.setPositiveButton(dialog,
                     StringHelper.formatText(context, R.string.error_shortcut_not_default, dialog, 6,
                     R.string.button_okay), null, false, false, null, 62);
               // Clears the dialog callback after the content and button are set. Kind 13 does the
               // same.
               dialog.setCallback(null);
               yield Unit.INSTANCE;
            }
            case 7 -> {
               SurveyCard dialog = (SurveyCard) value;
               Context context = dialog.context;
               // Kind 7 is the only dialog here with an icon and a second, negative button.
               // Neither of its buttons gets a listener.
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
               // Deletes every row of table Oc in one statement. An empty table is not an error.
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
               // Kind 9 declares five named elements in a fixed order, each paired with its own
               // supplier kind: JsonPrimitive 24, JsonNull 25, JsonLiteral 26, JsonObject 27 and
               // JsonArray 28.
               JsonDescriptorSupplier primitiveDescriptor = new JsonDescriptorSupplier(24);
               // Each supplier is wrapped in a DeferredDescriptor rather than handed straight to
               // the builder.
               builder.element("JsonPrimitive", new DeferredDescriptor(primitiveDescriptor));
               JsonDescriptorSupplier nullDescriptor = new JsonDescriptorSupplier(25);
               builder.element("JsonNull", new DeferredDescriptor(nullDescriptor));
               JsonDescriptorSupplier literalDescriptor = new JsonDescriptorSupplier(26);
               builder.element("JsonLiteral", new DeferredDescriptor(literalDescriptor));
               JsonDescriptorSupplier objectDescriptor = new JsonDescriptorSupplier(27);
               builder.element("JsonObject", new DeferredDescriptor(objectDescriptor));
               JsonDescriptorSupplier arrayDescriptor = new JsonDescriptorSupplier(28);
               builder.element("JsonArray", new DeferredDescriptor(arrayDescriptor));
               yield Unit.INSTANCE;
            }
            case 10 -> {
               // Kind 10 expects a Map.Entry whose key is a String and whose value is a
               // JsonElement. Any other pairing fails the casts.
               Map.Entry entry = (Map.Entry) value;
               String key = (String) entry.getKey();
               JsonElement attribute = (JsonElement) entry.getValue();
               StringBuilder builder = new StringBuilder();
               // KeyEscaper writes the key into the builder itself, so the result is the escaped
               // key, then ':', then the value's toString.
               KeyEscaper.escape(key, builder);
               // A null entry value passes the cast and is appended as the text "null", because
               // StringBuilder.append(Object) writes that for null.
               yield builder.append(':').append(attribute).toString();
            }
            // Kind 11 just calls run on the StreamTap and discards whatever it does, returning
            // Unit.
            case 11 -> {
               ((StreamTap) value).run();
               yield Unit.INSTANCE;
            }
            // Gives the BCP 47 tag of the locale, for example Locale.US gives "en-US". A null
            // argument throws NullPointerException.
            case 12 -> ((Locale) value).toLanguageTag();
            case 13 -> {
               // Kind 13 follows the shape of kind 4, with a help button carrying its own
               // ButtonListener, and then clears the callback as kind 6 does.
               SurveyCard dialog = (SurveyCard) value;
               Context context = dialog.context;
               DialogUtils.show(dialog,
                     StringHelper.formatTitle(context, R.string.root_access_denied, dialog,
                     R.string.root_access_denied_lock_screen_text), 6);
               DialogUtils.setPositiveButton(dialog, context.getText(R.string.button_help), null, false, false,
                     new ButtonListener(3, 3, null), 30);
               dialog.setCallback(null);
               yield Unit.INSTANCE;
            }
            // The argument is never read or cast here, so any value, null included, is accepted.
            case 14 -> "";
            case 15 -> {
               // Kind 15 adds every definition to the module in the order written. A definition is
               // added either directly with module.add(new Provider(definition, 0)) or through
               // StringHelper.register, which also returns the Provider.
               ServiceGraph module = (ServiceGraph) value;
               SelectorBuilder databaseSelector = new SelectorBuilder(14);
               // rootTag is only used to build the hand-written TimeSource key further down.
               ScopeQualifier rootTag = RootScope.QUALIFIER;
               ServiceDefinition databaseDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Database.class),
                     null, databaseSelector, 1);
               module.add(new Provider(databaseDefinition, 0));
               SelectorBuilder sharedPreferencesSelector = new SelectorBuilder(10);
               ServiceDefinition sharedPreferencesDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                     null, sharedPreferencesSelector, 1);
               module.add(new Provider(sharedPreferencesDefinition, 0));
               SelectorBuilder preferencesSelector = new SelectorBuilder(11);
               ServiceDefinition preferencesDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Preferences2.class),
                     null, preferencesSelector, 1);
               module.add(new Provider(preferencesDefinition, 0));
               SelectorBuilder launcherContextSelector = new SelectorBuilder(12);
               ServiceDefinition launcherContextDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(LauncherContext.class),
                     null, launcherContextSelector, 1);
               module.add(new Provider(launcherContextDefinition, 0));
               SelectorBuilder schedulerSelector = new SelectorBuilder(13);
               ServiceDefinition schedulerDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Scheduler.class),
                     null, schedulerSelector, 1);
               module.add(new Provider(schedulerDefinition, 0));
               // The service scope is fetched once and captured by the selector. CoroutineScope is
               // the only type here registered as a ScopedProvider rather than a Provider.
               ServiceScope serviceScope = ServiceScopes.getServiceScope();
               ScopedSelectorBuilder coroutineScopeSelector = new ScopedSelectorBuilder(17, serviceScope);
               ServiceDefinition coroutineScopeDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                     null, coroutineScopeSelector, 2);
               module.add(new ScopedProvider(coroutineScopeDefinition));
               SelectorFactory clockSelector = new SelectorFactory(25);
               ServiceDefinition clockDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Clock.class),
                     null, clockSelector, 1);
               // The returned provider is kept because the extra TimeSource key below must point
               // at this same object.
               Provider clockProvider = StringHelper.register(clockDefinition, module);
               // the clock is also reachable through its secondary type
               KClass timeSourceType = Reflection.getOrCreateKotlinClass(TimeSource.class);
               // The secondary type is appended after registration, and the key below is written
               // by hand. The provider is therefore found both under Clock and under "<full
               // TimeSource name>::<rootTag>".
               clockDefinition.secondaryTypes = CollectionsKt.plus(clockDefinition.secondaryTypes,
                     timeSourceType);
               // The key is the full class name, then "::", then rootTag's string form.
               module.register(ClassNames.fullName(timeSourceType)
                     + "::" + rootTag, clockProvider);
               SelectorFactory printerSelector = new SelectorFactory(26);
               ServiceDefinition printerDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Printer.class),
                     null, printerSelector, 1);
               // Printer gets a plain provider with no secondary type.
               module.add(new Provider(printerDefinition, 0));
               // Kind 22 is the only binding that does more than add a type. It adds Gallery and
               // also sets eager on the storage definition.
               ActionDispatcher3 storageBinding = new ActionDispatcher3(22);
               SelectorFactory storageSelector = new SelectorFactory(16);
               ServiceDefinition storageDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(IStorageTypeSelector.class),
                     null, storageSelector, 1);
               // Built by hand rather than through StringHelper.register, but it is added to the
               // module before configure gets the handle, as with every bound provider here.
               Provider storageProvider = new Provider(storageDefinition, 0);
               module.add(storageProvider);
               // Each configure call takes the module and the provider just added, together with
               // the binding instance whose kind decides which type is appended.
               DefinitionOptions.configure(new DefinitionHandle(module, storageProvider), storageBinding);
               SelectorFactory shortcutStoreSelector = new SelectorFactory(27);
               ServiceDefinition shortcutStoreDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ShortcutStore.class),
                     null, shortcutStoreSelector, 1);
               module.add(new Provider(shortcutStoreDefinition, 0));
               // Kind 23 adds Wifi to the Cache definition.
               ActionDispatcher3 cacheBinding = new ActionDispatcher3(23);
               SelectorFactory cacheSelector = new SelectorFactory(17);
               Provider cacheProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Cache.class),
                     null, cacheSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, cacheProvider), cacheBinding);
               // Kind 24 adds Logger to the Auth definition.
               ActionDispatcher3 authBinding = new ActionDispatcher3(24);
               SelectorFactory authSelector = new SelectorFactory(18);
               Provider authProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Auth.class),
                     null, authSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, authProvider), authBinding);
               SelectorFactory sensorsSelector = new SelectorFactory(28);
               ServiceDefinition sensorsDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Sensors.class),
                     null, sensorsSelector, 1);
               module.add(new Provider(sensorsDefinition, 0));
               // PackageManager uses a SelectorBuilder, while the bound types around it use
               // SelectorFactory. The two selector numbering runs are separate.
               SelectorBuilder packageManagerSelector = new SelectorBuilder(15);
               ServiceDefinition packageManagerDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(PackageManager.class),
                     null, packageManagerSelector, 1);
               module.add(new Provider(packageManagerDefinition, 0));
               // Kind 25 adds Animator to the Billing definition.
               ActionDispatcher3 billingBinding = new ActionDispatcher3(25);
               SelectorFactory billingSelector = new SelectorFactory(19);
               Provider billingProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Billing.class),
                     null, billingSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, billingProvider), billingBinding);
               // Kind 26 adds Location to the Sync definition.
               ActionDispatcher3 syncBinding = new ActionDispatcher3(26);
               SelectorFactory syncSelector = new SelectorFactory(20);
               Provider syncProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Sync.class),
                     null, syncSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, syncProvider), syncBinding);
               SelectorBuilder analyticsSelector = new SelectorBuilder(16);
               ServiceDefinition analyticsDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Analytics.class),
                     null, analyticsSelector, 1);
               module.add(new Provider(analyticsDefinition, 0));
               SelectorBuilder launcherPrefsSelector = new SelectorBuilder(17);
               ServiceDefinition launcherPrefsDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(LauncherPrefs.class),
                     null, launcherPrefsSelector, 1);
               module.add(new Provider(launcherPrefsDefinition, 0));
               // Kind 27 adds SettingsStore to the PreferenceSettingsStore definition.
               ActionDispatcher3 settingsStoreBinding = new ActionDispatcher3(27);
               SelectorFactory settingsStoreSelector = new SelectorFactory(21);
               Provider settingsStoreProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(PreferenceSettingsStore.class),
                     null, settingsStoreSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, settingsStoreProvider), settingsStoreBinding);
               // Kind 28 adds Connectivity to the Network definition.
               ActionDispatcher3 networkBinding = new ActionDispatcher3(28);
               SelectorFactory networkSelector = new SelectorFactory(22);
               Provider networkProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Network.class),
                     null, networkSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, networkProvider), networkBinding);
               // There is no case 29, so this binding runs the default branch and adds
               // FontViewModel to the Logging definition.
               ActionDispatcher3 loggingBinding = new ActionDispatcher3(29);
               SelectorFactory loggingSelector = new SelectorFactory(23);
               Provider loggingProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Logging.class),
                     null, loggingSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, loggingProvider), loggingBinding);
               SelectorBuilder notifierSelector = new SelectorBuilder(18);
               ServiceDefinition notifierDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Notifier.class),
                     null, notifierSelector, 1);
               module.add(new Provider(notifierDefinition, 0));
               // Kinds 16 to 21 follow from here: Search gets SensorProvider, Wallpaper gets
               // WallpaperMarker, Theme gets Vibration, Permissions gets RuntimePermissions, Menu gets Sound
               // and Widget gets Camera.
               ActionDispatcher3 searchBinding = new ActionDispatcher3(16);
               SelectorFactory searchSelector = new SelectorFactory(24);
               Provider searchProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Search.class),
                     null, searchSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, searchProvider), searchBinding);
               ActionDispatcher3 wallpaperBinding = new ActionDispatcher3(17);
               SelectorFactory wallpaperSelector = new SelectorFactory(11);
               Provider wallpaperProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Wallpaper.class),
                     null, wallpaperSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, wallpaperProvider), wallpaperBinding);
               ActionDispatcher3 themeBinding = new ActionDispatcher3(18);
               SelectorFactory themeSelector = new SelectorFactory(12);
               Provider themeProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Theme.class),
                     null, themeSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, themeProvider), themeBinding);
               // Permissions, like storage, is built with new Provider and module.add rather than
               // register before it is configured.
               ActionDispatcher3 permissionsBinding = new ActionDispatcher3(19);
               SelectorFactory permissionsSelector = new SelectorFactory(13);
               ServiceDefinition permissionsDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Permissions.class),
                     null, permissionsSelector, 1);
               Provider permissionsProvider = new Provider(permissionsDefinition, 0);
               module.add(permissionsProvider);
               DefinitionOptions.configure(new DefinitionHandle(module, permissionsProvider), permissionsBinding);
               ActionDispatcher3 menuBinding = new ActionDispatcher3(20);
               SelectorFactory menuSelector = new SelectorFactory(14);
               Provider menuProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Menu.class),
                     null, menuSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, menuProvider), menuBinding);
               // Backup has no binding, so its definition keeps only its primary type.
               SelectorFactory backupSelector = new SelectorFactory(29);
               ServiceDefinition backupDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Backup.class),
                     null, backupSelector, 1);
               module.add(new Provider(backupDefinition, 0));
               ActionDispatcher3 widgetBinding = new ActionDispatcher3(21);
               SelectorFactory widgetSelector = new SelectorFactory(15);
               Provider widgetProvider = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Widget.class),
                     null, widgetSelector, 1), module);
               DefinitionOptions.configure(new DefinitionHandle(module, widgetProvider), widgetBinding);
               // Returns only after all definitions are added. A failure partway leaves the
               // earlier ones already in the module.
               yield Unit.INSTANCE;
            }
            case 16 -> {
               // Kinds 16 to 28 and the default all follow this pattern: cast the argument to
               // ServiceDefinition and append one KClass to secondaryTypes.
               ServiceDefinition definition = (ServiceDefinition) value;
               // Kotlin's plus returns a new list and leaves the old one unchanged, so the result
               // must be assigned back or the added type is lost. plus does not remove duplicates,
               // so running the same kind twice adds the type twice.
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(SensorProvider.class));
               yield Unit.INSTANCE;
            }
            case 17 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(WallpaperMarker.class));
               yield Unit.INSTANCE;
            }
            case 18 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(Vibration.class));
               yield Unit.INSTANCE;
            }
            case 19 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(RuntimePermissions.class));
               yield Unit.INSTANCE;
            }
            case 20 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(Sound.class));
               yield Unit.INSTANCE;
            }
            case 21 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(Camera.class));
               yield Unit.INSTANCE;
            }
            case 22 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(Gallery.class));
               // Of all the kinds, only 22 sets eager. It is set after the type is appended.
               definition.eager = true;
               yield Unit.INSTANCE;
            }
            case 23 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(Wifi.class));
               yield Unit.INSTANCE;
            }
            case 24 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(Logger.class));
               yield Unit.INSTANCE;
            }
            case 25 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(Animator.class));
               yield Unit.INSTANCE;
            }
            case 26 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(Location.class));
               yield Unit.INSTANCE;
            }
            case 27 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(SettingsStore.class));
               yield Unit.INSTANCE;
            }
            case 28 -> {
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(Connectivity.class));
               yield Unit.INSTANCE;
            }
            default -> {
               // Catches kind 29 and every kind outside 0 to 28. Those values also need a
               // ServiceDefinition argument.
               ServiceDefinition definition = (ServiceDefinition) value;
               definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes,
                     Reflection.getOrCreateKotlinClass(FontViewModel.class));
               yield Unit.INSTANCE;
            }
         };
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally. Its RuntimeException return type only lets this
         // catch block end in a throw statement, and the same Throwable object reaches the caller
         // unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased at run time, so it never fails. The original throwable, with
      // its own type and stack trace, is what propagates.
      throw (T) thrown;
   }
}
