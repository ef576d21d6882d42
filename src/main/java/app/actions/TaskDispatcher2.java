/*
 * Runs one of thirty unrelated jobs behind a single Callback, picked by an integer kind fixed at
 * construction. The jobs are building haptic patterns, reading fields, filling dialogs, recoloring
 * Lottie layers, registering dependency-graph definitions and running SQLite schema migrations. A
 * caller creates an instance with a kind and later passes the matching argument to invoke, which
 * casts it and runs that one branch; kind is the only state. Some branches create further
 * TaskDispatcher2 or KindCallback instances by kind number, so case 12 hands new
 * TaskDispatcher2(13) to a definition it registers. Every exception, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package app.actions;

import android.content.Context;
import android.os.VibrationEffect;

import dralalio.launcher.R;
import dralalio.launcher.categorization.AppCategorizer;
import dralalio.launcher.categorization.CategoryAppSource;
import dralalio.launcher.categorization.CategoryCache;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * One Callback covering many unrelated callbacks; kind picks the branch, and arg must be the type
 * that branch casts to, or a ClassCastException is thrown.
 */
public final class TaskDispatcher2 implements Callback {
	/**
	 * Set once in the constructor and never changed, so an instance always runs the same branch.
	 * Values 0 to 28 have their own case, and every other value, negative ones included, reaches
	 * the default widget migration.
	 */
	public final int kind;

	/**
	 * Accepts any int without checking it; a wrong kind for a given argument only shows up when
	 * invoke casts arg.
	 */
	public TaskDispatcher2(int kind) {
		this.kind = kind;
	}

	/**
	 * Every branch casts arg first, so a wrong kind/argument pairing fails right away. Branches
	 * without a value return Unit.INSTANCE, and any kind above 28 falls through to the
	 * Widget alignment migration.
	 */
	@Override
	public final Object invoke(Object arg) {
		// The whole switch sits in one try, so any failure, such as a ClassCastException from a
		// mismatched argument or an SQL error in a migration, goes to sneakyThrow and is rethrown
		// as the same object.
		try {
			switch (this.kind) {
				case 0:
					HapticPattern pattern = (HapticPattern) arg;
					HapticPlayer.Companion.getClass();
					// Adds one SLOW_RISE primitive at 0.2 to the pattern passed in and returns
					// nothing, so the caller goes on using that same, now longer, pattern.
					pattern.addPrimitive(0.2f, VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 0);
					return Unit.INSTANCE;
				case 1:
					Context context = (Context) arg;
					// The drawable is loaded through the given Context, so any theme attributes it
					// uses resolve against that Context's theme.
					return context.getDrawable(R.drawable.ic_ip_act_link_diagonal);
				case 2:
					ItemStateHolder stateHolder = (ItemStateHolder) arg;
					// Returns a boxed Boolean that is true when the item is not locked; a null
					// holder or null state raises NullPointerException.
					return !stateHolder.state.locked;
				case 3:
					return NameResolver.resolve((EventItem) arg);
				case 4:
					SurveyCard card = (SurveyCard) arg;
					// The dialog is shown first and only then is the card marked handled, so if
					// building or showing throws, handled is left as it was.
					DialogUtils.show(card, StringHelper.formatTitle(card.context, R.string.pref_calendar_filter, card, R.string.error_no_calendars_found), 6);
					card.handled = true;
					return Unit.INSTANCE;
				case 5:
					// Cases 5 to 9 each return one CardData field and 10 to 11 one TitledItem
					// field, with no copying, so callers get the very object the field holds.
					CardData cardData = (CardData) arg;
					return cardData.header;
				case 6:
					CardData cardData2 = (CardData) arg;
					return cardData2.entries;
				case 7:
					CardData cardData3 = (CardData) arg;
					return cardData3.footer;
				case 8:
					CardData cardData4 = (CardData) arg;
					return cardData4.summary;
				case 9:
					CardData cardData5 = (CardData) arg;
					return cardData5.owner;
				case 10:
					TitledItem titledItem = (TitledItem) arg;
					return titledItem.title;
				case 11:
					TitledItem titledItem2 = (TitledItem) arg;
					return titledItem2.id;
				case 12:
					// Registers the categorization components
					ServiceGraph module = (ServiceGraph) arg;
					// Kind 13 is created here as the configuration step for the CategoryAppSource
					// definition; when run it adds CategoryCache to that definition's secondary
					// types.
					TaskDispatcher2 cacheBinding = new TaskDispatcher2(13);
					// IndexKey values 0, 1 and 2 here and 3 to 10 in case 20 each appear once in
					// this class, one per definition.
					IndexKey sourceIndex = new IndexKey(0);
					// The root qualifier becomes the last part of both hand-built keys below.
					ScopeQualifier key = RootScope.QUALIFIER;
					Provider sourceAction = StringHelper.register(new ServiceDefinition(Reflection.getOrCreateKotlinClass(CategoryAppSource.class), null, sourceIndex, 1), module);
					// Pairs the provider returned for CategoryAppSource with the module so the
					// kind 13 callback can adjust that definition.
					DefinitionOptions.configure(new DefinitionHandle(module, sourceAction), cacheBinding);
					KindCallback storeCallback = new KindCallback(6);
					ServiceDefinition storeHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(CategoryStore.class), null, storeCallback, 1);
					// Added straight through module.add, so no provider is kept and no extra key
					// or secondary type is set up for CategoryStore.
					module.add(new Provider(storeHolder, 0));
					// Locale.ROOT keeps the result independent of the device language, giving
					// "upstream", which serves both as the qualifier name and inside the extra key
					// below.
					String upstream = "UPSTREAM".toLowerCase(Locale.ROOT);
					ScopeQualifier upstreamKey = new ScopeQualifier(upstream);
					KindCallback upstreamCallback = new KindCallback(7);
					ServiceDefinition upstreamHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(UpstreamCategorySource.class), upstreamKey, upstreamCallback, 1);
					// Unlike CategoryStore, this definition goes through StringHelper.register,
					// because the returned provider is needed again for the extra key.
					Provider upstreamAction = StringHelper.register(upstreamHolder, module);
					KClass sourceToken = Reflection.getOrCreateKotlinClass(CategorySource.class);
					String sourceName = ClassNames.fullName(sourceToken);
					// CollectionsKt.plus returns a new list, which is stored back, so
					// CategorySource is appended and any secondary types already present are kept.
					upstreamHolder.secondaryTypes = CollectionsKt.plus(upstreamHolder.secondaryTypes, sourceToken);
					// Stores the same provider a second time under a key laid out as
					// CategorySource's full name, a colon, "upstream", a colon, then the root
					// qualifier.
					module.register(sourceName + ':' + (upstream == null ? "" : upstream) + ':' + key, upstreamAction);
					KindCallback matcherCallback = new KindCallback(8);
					ServiceDefinition matcherHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(CategoryMatcher.class), null, matcherCallback, 1);
					module.add(new Provider(matcherHolder, 0));
					IndexKey lookupIndex = new IndexKey(1);
					ServiceDefinition lookupHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(DefaultCategoryLookup.class), null, lookupIndex, 1);
					Provider lookupAction = StringHelper.register(lookupHolder, module);
					KClass lookupToken = Reflection.getOrCreateKotlinClass(CategoryLookup.class);
					String lookupName = ClassNames.fullName(lookupToken);
					lookupHolder.secondaryTypes = CollectionsKt.plus(lookupHolder.secondaryTypes, lookupToken);
					// With no qualifier here, the middle part of the key is empty and the
					// separators meet: CategoryLookup's full name, "::", then the root qualifier,
					// the same layout as the upstream key with an empty middle.
					module.register(lookupName + "::" + key, lookupAction);
					IndexKey categorizerIndex = new IndexKey(2);
					ServiceDefinition categorizerHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(AppCategorizer.class), null, categorizerIndex, 1);
					module.add(new Provider(categorizerHolder, 0));
					return Unit.INSTANCE;
				case 13:
					ServiceDefinition cacheHolder = (ServiceDefinition) arg;
					KClass cacheToken = Reflection.getOrCreateKotlinClass(CategoryCache.class);
					// Appends rather than replaces, so secondary types set elsewhere on this
					// definition survive; plus builds a new list, which is written back to the
					// field.
					cacheHolder.secondaryTypes = CollectionsKt.plus(cacheHolder.secondaryTypes, cacheToken);
					return Unit.INSTANCE;
				case 14:
					LottieAnimationView lottieAnimationView = (LottieAnimationView) arg;
					ThemePalette iconColors = new ThemePalette(5);
					// The first palette color is read once and reused for Squircle and later
					// Checkmark, so those two layers always match.
					int squircleColor = iconColors.colorFor(lottieAnimationView.getContext(), 0).color;
					// Each call names a layer of the animation. Palette indices 0 to 4 go in turn
					// to Squircle, Hexagon, Circle, ZigZag and Pen.
					LottieHelper.applyColor(lottieAnimationView, "Squircle", squircleColor);
					LottieHelper.applyColor(lottieAnimationView, "Pen", iconColors.colorFor(lottieAnimationView.getContext(), 4).color);
					LottieHelper.applyColor(lottieAnimationView, "Hexagon", iconColors.colorFor(lottieAnimationView.getContext(), 1).color);
					LottieHelper.applyColor(lottieAnimationView, "Circle", iconColors.colorFor(lottieAnimationView.getContext(), 2).color);
					LottieHelper.applyColor(lottieAnimationView, "ZigZag", iconColors.colorFor(lottieAnimationView.getContext(), 3).color);
					// PenBackground takes the theme's backgroundColor instead of a ThemePalette
					// color.
					LottieHelper.applyColor(lottieAnimationView, "PenBackground", AnimationUtils.resolveColor(lottieAnimationView.getContext(), R.attr.backgroundColor, null, 6));
					LottieHelper.applyColor(lottieAnimationView, "Checkmark", squircleColor);
					return Unit.INSTANCE;
				case 15:
					LottieAnimationView lottieAnimationView2 = (LottieAnimationView) arg;
					ThemePalette logoColors = new ThemePalette(5);
					// The palette is queried again for every layer. Index 1 feeds this layer and
					// Circle2, index 2 feeds Circle3, index 3 feeds Circle4 and CircleForeground,
					// and index 4 feeds Circle1 and Line. Index 0 is not used here.
					LottieHelper.applyColor(lottieAnimationView2, "NiagaraPro", logoColors.colorFor(lottieAnimationView2.getContext(), 1).color);
					LottieHelper.applyColor(lottieAnimationView2, "Circle1", logoColors.colorFor(lottieAnimationView2.getContext(), 4).color);
					LottieHelper.applyColor(lottieAnimationView2, "Circle2", logoColors.colorFor(lottieAnimationView2.getContext(), 1).color);
					LottieHelper.applyColor(lottieAnimationView2, "Circle3", logoColors.colorFor(lottieAnimationView2.getContext(), 2).color);
					LottieHelper.applyColor(lottieAnimationView2, "Circle4", logoColors.colorFor(lottieAnimationView2.getContext(), 3).color);
					LottieHelper.applyColor(lottieAnimationView2, "CircleForeground", logoColors.colorFor(lottieAnimationView2.getContext(), 3).color);
					LottieHelper.applyColor(lottieAnimationView2, "Line", logoColors.colorFor(lottieAnimationView2.getContext(), 4).color);
					return Unit.INSTANCE;
				case 16:
					LottieAnimationView lottieAnimationView3 = (LottieAnimationView) arg;
					ThemePalette widgetColors = new ThemePalette(3);
					// This secondary background color is used only for W2Bg2 and W1Bg; all other
					// layers take the first or second ThemePalette color.
					int color = AnimationUtils.resolveColor(lottieAnimationView3.getContext(), R.attr.backgroundColorSecondary, null, 6);
					// Both palette colors are fetched once and reused. The first goes to the dark
					// icon and line layers and W2Bg; the second goes to the light layers and
					// W2Line.
					ThemeColor firstColor = widgetColors.colorFor(lottieAnimationView3.getContext(), 0);
					ThemeColor secondColor = widgetColors.colorFor(lottieAnimationView3.getContext(), 1);
					int first = firstColor.color;
					LottieHelper.applyColor(lottieAnimationView3, "W2IconDark", first);
					LottieHelper.applyColor(lottieAnimationView3, "W2IconDark", first);
					LottieHelper.applyColor(lottieAnimationView3, "W2LineFgDark", first);
					int second = secondColor.color;
					LottieHelper.applyColor(lottieAnimationView3, "W2LineFgLight", second);
					LottieHelper.applyColor(lottieAnimationView3, "W2Bg", first);
					LottieHelper.applyColor(lottieAnimationView3, "W2Bg2", color);
					LottieHelper.applyColor(lottieAnimationView3, "W1Icon", first);
					LottieHelper.applyColor(lottieAnimationView3, "W1LineDark", first);
					LottieHelper.applyColor(lottieAnimationView3, "W1LineLight", second);
					LottieHelper.applyColor(lottieAnimationView3, "W1Bg", color);
					LottieHelper.applyColor(lottieAnimationView3, "W2IconLight", second);
					LottieHelper.applyColor(lottieAnimationView3, "W2Line", second);
					return Unit.INSTANCE;
				case 17:
					SurveyCard surveyCard2 = (SurveyCard) arg;
					Context dialogContext = surveyCard2.context;
					// The card is filled in order: title and message from two string resources,
					// then the icon, then a positive and a negative button whose labels are read
					// through the card's own Context.
					DialogUtils.show(surveyCard2, StringHelper.formatTitle(dialogContext, R.string.keep_new_default_launcher_dialog_title, surveyCard2, R.string.keep_new_default_launcher_dialog_message), 6);
					DialogUtils.setIcon(surveyCard2, R.drawable.ic_ip_act_home, 2);
					DialogUtils.setPositiveButton(surveyCard2, dialogContext.getText(R.string.button_alright), null, false, false, null, 62);
					DialogUtils.addNegativeButton(surveyCard2, dialogContext.getText(R.string.button_switch_back), null, 6);
					return Unit.INSTANCE;
				case 18:
					Candidate candidate = (Candidate) arg;
					// Acts as a filtering cast: an item that is a Typed comes back unchanged,
					// while any other item, or null, yields null.
					return candidate instanceof Typed ? candidate : null;
				case 19:
					HapticPattern pattern2 = (HapticPattern) arg;
					HapticPlayer.Companion.getClass();
					// Two primitives run back to back, at 0.2 and then 0.13.
					pattern2.addPrimitive(0.2f, VibrationEffect.Composition.PRIMITIVE_SPIN, 0);
					pattern2.addPrimitive(0.13f, VibrationEffect.Composition.PRIMITIVE_SPIN, 0);
					return Unit.INSTANCE;
				case 20:
					ServiceGraph module2 = (ServiceGraph) arg;
					// Registers eight definitions, each paired with its own IndexKey from 3 to 10
					// and added through module.add; none gets a qualifier or a secondary type.
					IndexKey hiddenIndex = new IndexKey(3);
					ServiceDefinition hiddenHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(HiddenSource.class), null, hiddenIndex, 1);
					module2.add(new Provider(hiddenHolder, 0));
					IndexKey suggestionIndex = new IndexKey(4);
					ServiceDefinition suggestionHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(SuggestionSource.class), null, suggestionIndex, 1);
					module2.add(new Provider(suggestionHolder, 0));
					IndexKey widgetIndex = new IndexKey(5);
					ServiceDefinition widgetHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WidgetSource.class), null, widgetIndex, 1);
					module2.add(new Provider(widgetHolder, 0));
					IndexKey shortcutIndex = new IndexKey(6);
					ServiceDefinition shortcutHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ShortcutSource.class), null, shortcutIndex, 1);
					module2.add(new Provider(shortcutHolder, 0));
					IndexKey folderIndex = new IndexKey(7);
					ServiceDefinition folderHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(FolderSource.class), null, folderIndex, 1);
					module2.add(new Provider(folderHolder, 0));
					IndexKey badgeIndex = new IndexKey(8);
					ServiceDefinition badgeHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Badge.class), null, badgeIndex, 1);
					module2.add(new Provider(badgeHolder, 0));
					IndexKey themeIndex = new IndexKey(9);
					ServiceDefinition themeHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ThemeSource.class), null, themeIndex, 1);
					module2.add(new Provider(themeHolder, 0));
					IndexKey dispatcherIndex = new IndexKey(10);
					ServiceDefinition dispatcherHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, dispatcherIndex, 1);
					module2.add(new Provider(dispatcherHolder, 0));
					return Unit.INSTANCE;
				case 21:
					// Ids and types of items whose custom icon has flag 1 set
					DatabaseConnection migrationDb = (DatabaseConnection) arg;
					// UNION rather than UNION ALL drops repeated id and type pairs, so an item
					// found by both the App half and the Shortcut half is returned once.
					SqlStatement cursor = migrationDb.compileStatement("\n            SELECT CIE.item_id as id, CIE.item_type as type\n            FROM CustomIcon CIE JOIN App AE ON CIE.id = AE.custom_icon_id\n            WHERE AE.flags & 768 = 0\n                AND CIE.flags & 1 = 1\n            UNION\n            SELECT CIE.item_id as id, CIE.item_type as type\n            FROM CustomIcon CIE JOIN Shortcut SE ON CIE.id = SE.custom_icon_id\n            WHERE SE.flags & 2 != 0\n                AND CIE.flags & 1 = 1\n        ");
					try {
						// An empty result gives an empty list, never null.
						ArrayList items = new ArrayList();
						while (cursor.moveToNext()) {
							// Both columns are read as long and narrowed to int, so values beyond
							// int range wrap around.
							IntPair themeAffectingItem = new IntPair((int) cursor.getLong(0), (int) cursor.getLong(1));
							items.add(themeAffectingItem);
						}
						return items;
					} finally {
						// Closed in finally, so the statement is released whether the loop
						// finishes or throws.
						cursor.close();
					}
				case 22:
					IndexHolder indexHolder = (IndexHolder) arg;
					// Builds a new holder instead of changing the given one: the value is kept and
					// the first constructor argument is set to 0.
					return new IndexHolder(0, indexHolder.value);
				case 23:
					ServiceGraph module3 = (ServiceGraph) arg;
					// Thirteen definitions are added in turn, each with its own KindCallback.
					// Kinds 15 to 27 are each used once among them, and none of these definitions
					// gets a qualifier.
					KindCallback scrollCallback = new KindCallback(19);
					ServiceDefinition scrollHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Scroll.class), null, scrollCallback, 1);
					module3.add(new Provider(scrollHolder, 0));
					KindCallback gridCallback = new KindCallback(23);
					ServiceDefinition gridHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(GridSource.class), null, gridCallback, 1);
					module3.add(new Provider(gridHolder, 0));
					KindCallback dockCallback = new KindCallback(24);
					ServiceDefinition dockHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(DockSource.class), null, dockCallback, 1);
					module3.add(new Provider(dockHolder, 0));
					KindCallback searchCallback = new KindCallback(25);
					ServiceDefinition searchHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(SearchSource.class), null, searchCallback, 1);
					module3.add(new Provider(searchHolder, 0));
					KindCallback settingsCallback = new KindCallback(26);
					ServiceDefinition settingsHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, settingsCallback, 1);
					module3.add(new Provider(settingsHolder, 0));
					KindCallback wallpaperCallback = new KindCallback(27);
					ServiceDefinition wallpaperHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WallpaperSource.class), null, wallpaperCallback, 1);
					module3.add(new Provider(wallpaperHolder, 0));
					KindCallback iconCallback = new KindCallback(15);
					ServiceDefinition iconHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(IconSource.class), null, iconCallback, 1);
					module3.add(new Provider(iconHolder, 0));
					KindCallback labelCallback = new KindCallback(16);
					ServiceDefinition labelHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(LabelSource.class), null, labelCallback, 1);
					module3.add(new Provider(labelHolder, 0));
					KindCallback colorCallback = new KindCallback(17);
					ServiceDefinition colorHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ColorSource.class), null, colorCallback, 1);
					module3.add(new Provider(colorHolder, 0));
					KindCallback shapeCallback = new KindCallback(18);
					ServiceDefinition shapeHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ShapeSource.class), null, shapeCallback, 1);
					module3.add(new Provider(shapeHolder, 0));
					KindCallback gestureCallback = new KindCallback(20);
					ServiceDefinition gestureHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(GestureSource.class), null, gestureCallback, 1);
					module3.add(new Provider(gestureHolder, 0));
					KindCallback appUseCallback = new KindCallback(21);
					ServiceDefinition appUseHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(AppUseStore.class), null, appUseCallback, 1);
					module3.add(new Provider(appUseHolder, 0));
					KindCallback trackCallback = new KindCallback(22);
					ServiceDefinition trackHolder = new ServiceDefinition(Reflection.getOrCreateKotlinClass(TrackSource.class), null, trackCallback, 1);
					module3.add(new Provider(trackHolder, 0));
					return Unit.INSTANCE;
				case 24:
					((DatabaseConnection) arg).execSQL("DROP INDEX index_NShortcutEntity_shortcut_id");
					return Unit.INSTANCE;
				case 25:
					((DatabaseConnection) arg).execSQL("DROP TABLE IF EXISTS RemoteFontMetadata");
					return Unit.INSTANCE;
				case 26:
					((DatabaseConnection) arg).execSQL("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
					return Unit.INSTANCE;
				case 27:
					// Moves the old *Entity tables into the new schema
					DatabaseConnection migrationDb2 = (DatabaseConnection) arg;
					// The new tables are created first with IF NOT EXISTS, then filled from the
					// old tables, and only then are the old ones dropped. Dropping earlier would
					// leave the INSERT ... SELECT statements without a source.
					DatabaseConnection.execAll(migrationDb2, "CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))", "CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))", "CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
					// Mapping notes: Feed.id takes feed_type, with type fixed at 0. App takes
					// icon_color from icon_color_vibrant, usage from usage_rank, categories from
					// app_type, icon from modified_icon and normalized_label from corrected_label,
					// with store_cat 0. Each launch row becomes an Oc row with item_type 0 and
					// flags 1. Oc is keyed on date alone, so two launch rows sharing a date make
					// this insert fail.
					DatabaseConnection.execAll(migrationDb2, "CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))", "INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity", "INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity", "INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
					// Runs after the Feed copy, so rows whose feed_type was 24 end up with id 7.
					DatabaseConnection.execAll(migrationDb2, "UPDATE Feed SET id = 7 WHERE id = 24", "DROP TABLE AppEntity", "DROP TABLE FeedEntity", "DROP TABLE WidgetEntity");
					// The unique index is created after App is filled, so it checks the copied
					// rows. Any two rows sharing package_name, class_name and user make this
					// statement fail.
					DatabaseConnection.execAll(migrationDb2, "DROP TABLE NSCEntity", "DROP TABLE ShortcutEntity", "DROP TABLE ItemInfoLaunchEntity", "CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
					return Unit.INSTANCE;
				case 28:
					DatabaseConnection migrationDb3 = (DatabaseConnection) arg;
					// When SQLite foreign-key enforcement is on, deleting or renumbering a Post
					// also deletes or updates its VoteOption rows. The VoteOption index has no IF
					// NOT EXISTS and fails if it already exists.
					DatabaseConnection.execAll(migrationDb3, "CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))", "CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)", "CREATE INDEX index_VoteOption_post ON VoteOption ('post')", "CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
					// Rebuilds Shortcut by copy, drop, then rename, since the rename cannot take
					// the name while the old table exists. original_label and original_icon start
					// as NULL and original_icon_color as 0. Shortcut columns the SELECT does not
					// list, such as disabled_message and disabled_reason from case 27's schema,
					// are not carried over. Copied ids are inserted explicitly, so they are kept
					// despite AUTOINCREMENT.
					DatabaseConnection.execAll(migrationDb3, "CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)", "INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut", "DROP TABLE Shortcut", "ALTER TABLE ShortcutNew RENAME TO Shortcut");
					return Unit.INSTANCE;
				default:
					DatabaseConnection migrationDb4 = (DatabaseConnection) arg;
					// The order matters. With 1 becoming 0 first and then 2 becoming 1, rows at 0
					// and 1 both end at 0 and rows at 2 end at 1. Reversed, a row at 2 would
					// become 1 and then 0.
					migrationDb4.execSQL("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
					migrationDb4.execSQL("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
					return Unit.INSTANCE;
			}
		} catch (Throwable error) {
			// sneakyThrow always throws and never returns; the throw keyword only tells the
			// compiler that this path ends.
			throw sneakyThrow(error);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, and the unchecked cast is erased at
		// run time. The original Throwable is therefore thrown as is, checked ones included,
		// without invoke declaring it.
		throw (T) thrown;
	}
}
