package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.analytics.Insta;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import dralalio.launcher.util.exception.EntityException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

/**
 * The kind-switch files of dialogs, table reads and haptics, file by file.
 */
@RunWith(RobolectricTestRunner.class)
public class KindSwitchTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own fully set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();

    /**
     * This takes the instance from Koin's root scope with no qualifier and no parameters, rather
     * than constructing a new one.
     */
    private static Object resolve(Class<?> type) {
        return KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private String text(int res) {
        return activity.getString(res);
    }

    /**
     * Configuration runs before show, so everything the dispatcher sets is in place when the
     * dialog is built.
     */
    private AlertDialog card(Callback configure) {
        SurveyCard card = new SurveyCard(activity);
        configure.invoke(card);
        return card.show();
    }

    private AlertDialog sheet(Callback configure) {
        AlertDialogBuilder sheet = new AlertDialogBuilder(activity);
        configure.invoke(sheet);
        return sheet.show();
    }

    /**
     * The dialog shows the title, each of the texts in its body, and the buttons (null: none).
     */
    private void assertShows(AlertDialog dialog, String title, List<String> body, String positive, String negative) {
        // String.valueOf turns a missing title into "null", so it fails as a mismatch rather than
        // throwing.
        assertEquals(title, String.valueOf(shadowOf(dialog).getTitle()));
        // Body texts may appear anywhere in the window and in any order. Other texts such as the
        // title and button labels may be present too.
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(body));
        assertButton(dialog, DialogInterface.BUTTON_POSITIVE, positive);
        assertButton(dialog, DialogInterface.BUTTON_NEGATIVE, negative);
    }

    private static void assertButton(AlertDialog dialog, int which, String text) {
        View button = dialog.getButton(which);
        // A null text expects the button not to be VISIBLE, and both GONE and INVISIBLE pass. A
        // non-null text also requires its label to match.
        assertEquals(text != null, button.getVisibility() == View.VISIBLE);
        if (text != null) {
            assertEquals(text, ((TextView) button).getText().toString());
        }
    }

    /**
     * This collects text depth-first, parent before children. TextView subclasses such as buttons
     * and EditText count, and an EditText contributes its current text, not its hint.
     */
    private static List<String> texts(View view) {
        ArrayList<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * This returns the first depth-first match. A non-null text casts the view to TextView, so the
     * type must be TextView or a subclass when text is given. A null text matches any instance of
     * the type.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The vibrator is marked as present with primitives 1 to 8 supported before the pattern plays.
     * The result is the list of primitive segments the shadow recorded.
     */
    private List<ShadowVibrator.PrimitiveEffect> haptics(Callback pattern) {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        shadowOf(vibrator).setHasVibrator(true);
        shadowOf(vibrator).setSupportedPrimitives(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8));
        new HapticPlayer(vibrator).play(pattern);
        return shadowOf(vibrator).getPrimitiveSegmentsInPrimitiveEffects();
    }

    /**
     * The arguments are the primitive id, the scale and the delay in milliseconds before the
     * segment.
     */
    private static ShadowVibrator.PrimitiveEffect primitive(int id, float scale, int delay) {
        return new ShadowVibrator.PrimitiveEffect(id, scale, delay);
    }

    /**
     * SQLiteDatabase.create(null) gives a new in-memory database on each call, and the schema
     * leaves every table empty.
     */
    private static DatabaseConnection database() {
        DatabaseConnection connection = new DatabaseConnection(SQLiteDatabase.create(null));
        DatabaseConnection.execAll(connection, Database.SCHEMA);
        return connection;
    }

    /**
     * Only the first column is read, as a string, so integer ids come back as "2". The cursor is
     * closed even when reading fails.
     */
    private static List<String> rows(DatabaseConnection connection, String sql) {
        ArrayList<String> rows = new ArrayList<>();
        try (Cursor cursor = connection.database.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }

    /**
     * This polls up to 500 times with 10 ms sleeps, about 5 seconds in all. Each round idles the
     * main looper so results posted from background threads get delivered. A final idle and assert
     * turn a timeout into a failure instead of a silent pass.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    // ActionDispatcher

    @Test
    public void sessionEventsGoToTheControllerAndTheRouterAnswersTheLatest() {
        Controller controller = (Controller) resolve(Controller.class);
        Session session = new Session();
        Key page = Key.of("page");
        new ActionDispatcher(0, controller, new Payload(page, 1)).invoke(session);
        new ActionDispatcher(0, controller, new Payload(page, 2)).invoke(session);
        Router router = new Router(controller.sessionEvents);
        // The second payload for the same key replaces the first, so the router answers 2 and not
        // 1.
        assertEquals(2, new ActionDispatcher(8, router, page).invoke(session));
        // Kind 1 takes a list of payloads where kind 0 takes a single one.
        new ActionDispatcher(1, controller, new ArrayList<>(Arrays.asList(new Payload(page, 3)))).invoke(session);
        assertEquals(3, new ActionDispatcher(8, router, page).invoke(session));
        // A session that received no events has nothing for the key and answers null.
        assertNull(new ActionDispatcher(8, router, page).invoke(new Session()));
    }

    @Test
    public void termsSheetOpensWhatChangedAndItsAcceptButtonStoresTheTerms() {
        TermsStoreHolder store = (TermsStoreHolder) resolve(TermsStoreHolder.class);
        Terms terms = new Terms(2, "https://example.org/changes");
        AlertDialog dialog = sheet(new ActionDispatcher(2, terms, store));
        View body = dialog.getWindow().getDecorView();
        assertShows(dialog, text(R.string.accept_new_terms_dialog_title), Arrays.asList(text(R.string.accept_new_terms_dialog_message),
                text(R.string.accept_new_terms_dialog_values_hint_title), text(R.string.accept_new_terms_dialog_changes_hint_title)),
                text(R.string.button_accept), text(R.string.button_decide_later));
        TextView changes = find(body, TextView.class, text(R.string.accept_new_terms_dialog_changes_hint_title));
        // The summary must be the second child of the changes title's parent, so this depends on
        // that layout order.
        TextView summary = (TextView) ((ViewGroup) changes.getParent()).getChildAt(1);
        ClickableSpanImpl link = ((Spanned) summary.getText()).getSpans(0, summary.length(), ClickableSpanImpl.class)[0];
        assertEquals(19, ((TaskDispatcher3) link.onClick).taskId);
        ((View) changes.getParent().getParent()).performClick();
        assertEquals("https://example.org/changes", shadowOf(activity).getNextStartedActivity().getDataString());

        TextView accept = find(body, TextView.class, text(R.string.button_accept));
        ((Spanned) accept.getText()).getSpans(0, accept.length(), ClickableSpanImpl.class)[0].onClick(accept);
        assertSame(terms, store.accepted);
    }

    @Test
    public void termsWithoutChangesShowNoChangesSection() {
        // A null changes address must leave out the whole changes section.
        AlertDialog dialog = sheet(new ActionDispatcher(2, new Terms(3, null), new TermsStoreHolder()));
        assertFalse(texts(dialog.getWindow().getDecorView()).contains(text(R.string.accept_new_terms_dialog_changes_hint_title)));
    }

    @Test
    public void configurationIsSavedWithTheRepositoryItComesFrom() {
        Repository repository = new Repository(item -> item);
        Key grid = Key.of("grid");
        new ActionDispatcher(3, new ConfigurationProvider("remote"), repository).invoke(new ConfigurationDraft(grid));
        assertEquals("remote", ((Configuration) repository.get(grid)).value);
    }

    @Test
    public void listIsMappedThroughTheRepositoryInOrder() {
        Key first = Key.of("first");
        Key second = Key.of("second");
        Repository repository = new Repository(item -> {
            Configuration mapped = new Configuration(((Item) item).getKey());
            mapped.value = "mapped";
            return mapped;
        });
        ArrayList<Object> told = new ArrayList<>();
        Object mapped = new ActionDispatcher(9, Arrays.asList(new Configuration(first), new Configuration(second)), (BinaryFunction) (item, key) -> {
            told.add(key);
            repository.save((Item) item);
            // The function has a Kotlin shape, so it returns Unit rather than null.
            return Unit.INSTANCE;
        }).invoke(repository);
        assertEquals(Arrays.asList(first, second), told);
        assertEquals(Arrays.asList(repository.get(first), repository.get(second)), mapped);
        assertEquals("mapped", ((Configuration) ((List) mapped).get(1)).value);
    }

    @Test
    public void iconRequestPutsTheImageIntoItsHolderWithoutTheLoadersFade() throws InterruptedException {
        Holder holder = new Holder(new ImageView(activity));
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        LoadRequest request = new LoadRequest(activity, image);
        new ActionDispatcher(5, holder, activity).invoke(request);
        assertTrue(request.callback instanceof TaggedDispatcher);
        // The request's options must hold false under Defaults.DEFAULT_KEY.
        assertEquals(false, request.options().map.get(Defaults.DEFAULT_KEY));
        await(() -> holder.imageView.getDrawable() != null);
        assertSame(image, ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap());
    }

    @Test
    public void wallpaperRequestShowsThePreviewNamedByItsWallpaperAndAFailedOneHidesIt() throws Exception {
        WallpaperCollectionActivity collection = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        // A real PNG is written so the loader decodes an actual file. PNG is lossless, so the
        // quality of 100 has no effect.
        File file = new File(activity.getCacheDir(), "dunes.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WallpaperInfo wallpaper = new WallpaperInfo("w1", "Dunes", Uri.fromFile(file));
        LoadRequest request = new LoadRequest(collection, wallpaper.uri);
        new ActionDispatcher(4, collection, wallpaper).invoke(request);
        ImageLoader.load(request);
        // A content description equal to the wallpaper's name marks a successful load.
        await(() -> "Dunes".equals(collection.previewView.getContentDescription()));
        assertTrue(collection.previewView.getDrawable() instanceof BitmapDrawable);

        // This file is never written, so the load fails and the preview must become GONE.
        LoadRequest missing = new LoadRequest(collection, Uri.fromFile(new File(activity.getCacheDir(), "none.png")));
        new ActionDispatcher(4, collection, wallpaper).invoke(missing);
        ImageLoader.load(missing);
        await(() -> collection.previewView.getVisibility() == View.GONE);
    }

    @Test
    public void weatherLocationInputKeepsTheTypedLocationAndCancelCloses() {
        SharedPreferences preferences = activity.getSharedPreferences("weather", 0);
        WeatherHost host = new WeatherHost();
        WeatherSettings question = new WeatherSettings(null, preferences, null, null, null, null, null, null, null, null, null, null, null);
        AlertDialog dialog = card(new ActionDispatcher(6, host, question));
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(text(R.string.weather_location_fixed)));
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class, null);
        assertEquals(text(R.string.weather_location_your_city_or_address), input.getHint().toString());
        // Setting the text must reach both the host and the preference under ChangeListener.KEY
        // with no looper idle.
        input.setText("Lisbon");
        assertEquals("Lisbon", host.location);
        assertEquals("Lisbon", preferences.getString(ChangeListener.KEY, null));
        dialog.cancel();
        // Dismissal after cancel is posted, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void helpUrlOpens() {
        // Kind 7 opens its address without using the invoke argument.
        new ActionDispatcher(7, activity, "https://help.app.example/article/1").invoke(null);
        assertEquals("https://help.app.example/article/1", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // The same jobs in ActionDispatcher2 and ActionDispatcher3

    @Test
    public void weatherNoticeAndTurnOnLocationWhoseButtonOpensTheSettings() {
        assertShows(card(new ActionDispatcher2(9)), text(R.string.weather_location), Arrays.asList(text(R.string.weather_location_notice)), text(R.string.button_okay), null);
        AlertDialog turnOn = card(new ActionDispatcher2(10));
        assertShows(turnOn, text(R.string.turn_on_location_title), Arrays.asList(text(R.string.turn_on_location_message)), text(R.string.button_change_settings), null);
        // The settings intent is started only after the posted click is handled.
        turnOn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void inviteDefaultLauncherAndRootDialogs() {
        assertShows(card(new ActionDispatcher3(4)), text(R.string.invite_accepting_failed_title), Arrays.asList(text(R.string.invite_accepting_failed_restricted)), text(R.string.button_learn_more), null);
        assertShows(card(new ActionDispatcher3(7)), text(R.string.button_set_as_default), Arrays.asList(text(R.string.set_default_launcher_failed_to_set_dialog_message)),
                text(R.string.purchase_failed_button_retry), text(R.string.button_not_now));
        AlertDialog root = card(new ActionDispatcher3(13));
        assertShows(root, text(R.string.root_access_denied), Arrays.asList(text(R.string.root_access_denied_lock_screen_text)), text(R.string.button_help), null);
        root.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://help.app.example/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // ActionHandler

    @Test
    public void usageBreakerInfoShowsItsTitleIconAndButton() {
        SurveyCard card = new SurveyCard(activity);
        new ActionHandler(0).invoke(card);
        assertEquals(R.drawable.ic_ip_act_timer, card.iconRes);
        // The title is two strings joined by one space. The empty list means no body text is
        // required.
        assertShows(card.show(), text(R.string.usage_breaker) + " " + text(R.string.state_enabled), Arrays.asList(), text(R.string.button_okay), null);
    }

    @Test
    public void backupProgressCannotBeCancelled() {
        AlertDialog dialog = card(new ActionHandler(8));
        assertEquals(text(R.string.create_backup_loading_dialog_title), String.valueOf(shadowOf(dialog).getTitle()));
        assertTrue(find(dialog.getWindow().getDecorView(), ProgressBar.class, null) != null);
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void popUpLocationPickerHandsThePickedLocationOn() {
        AlertDialogBuilder sheet = new AlertDialogBuilder(activity);
        new ActionHandler(19).invoke(sheet);
        ArrayList<Object> picked = new ArrayList<>();
        // The callback is set after the handler configures the sheet and before it is shown.
        sheet.setCallback(result -> picked.add(((DialogResult) result).selectedKey));
        AlertDialog dialog = sheet.show();
        RadioGroup options = find(dialog.getWindow().getDecorView(), RadioGroup.class, null);
        assertEquals(text(R.string.pop_up_location_selection_favorites), ((RadioButton) options.getChildAt(0)).getText().toString());
        assertEquals(text(R.string.pop_up_location_selection_all_apps), ((RadioButton) options.getChildAt(1)).getText().toString());
        // The picked key reaches the callback only once the dialog is dismissed and the looper
        // idled.
        options.getChildAt(1).performClick();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(LocationTarget.ALL), picked);
    }

    @Test
    public void feedDeleteByTypeLeavesOtherTypesAndTheFullDeleteNone() {
        DatabaseConnection connection = database();
        // Rows 1 and 3 have type 3 and row 2 has type 1. After kind 4 only id 2 may remain, and
        // kind 5 must empty the table.
        connection.execSQL("INSERT INTO Feed (id, type, item_id, item_type, item_index) VALUES (1, 3, 1, 0, 0), (2, 1, 2, 0, 0), (3, 3, 3, 0, 1)");
        new ActionHandler(4).invoke(connection);
        assertEquals(Arrays.asList("2"), rows(connection, "SELECT id FROM Feed"));
        new ActionHandler(5).invoke(connection);
        assertEquals(Arrays.asList(), rows(connection, "SELECT id FROM Feed"));
    }

    @Test
    public void actionHandlerHapticsPlayTheirPrimitivesInOrder() {
        // Kind 13 plays primitive 5 at 0.2, then primitive 2 at 0.2 after 10 ms. Kind 17 plays
        // primitive 3 at 0.1 twice, the second 500 ms after the first.
        assertEquals(Arrays.asList(primitive(5, 0.2f, 0), primitive(2, 0.2f, 10)), haptics(new ActionHandler(13)));
        assertEquals(Arrays.asList(primitive(3, 0.1f, 0), primitive(3, 0.1f, 500)), haptics(new ActionHandler(17)));
    }

    @Test
    public void characterPredicatesMatchTheirSeparators() {
        // Kind 27 matches '-', kind 28 rejects ':', and kind 29 matches 't' in either case but not
        // '-'.
        assertEquals(true, new ActionHandler(27).invoke('-'));
        assertEquals(false, new ActionHandler(28).invoke(':'));
        assertEquals(true, new ActionHandler(29).invoke('t'));
        assertEquals(true, new ActionHandler(29).invoke('T'));
        assertEquals(false, new ActionHandler(29).invoke('-'));
    }

    // ControllerButtonListener

    private DialogActionSource source() {
        // This wraps a new card whose dialog was never shown.
        return new DialogActionSource(new SurveyCard(activity));
    }

    @Test
    public void backupButtonSchedulesTheNotIncludedSheet() {
        Controller controller = (Controller) resolve(Controller.class);
        new ControllerButtonListener(controller, 0).invoke(source(), new View(activity));
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is posted, so it exists only after the looper is idled.
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertShows(sheet, text(R.string.backup_create_and_restore_dialog_item_not_included_title), Arrays.asList(text(R.string.pref_wallpapers),
                text(R.string.widget_section), text(R.string.category_shortcuts)), null, text(R.string.button_go_back));
        // This sheet has only neutral and negative buttons; the positive one must stay hidden.
        assertButton(sheet, DialogInterface.BUTTON_NEUTRAL, text(R.string.button_learn_more));
    }

    @Test
    public void controllerButtonsSortShowAndForgetTheSessionEvents() throws Exception {
        Controller controller = (Controller) resolve(Controller.class);
        Key page = Key.of("page");
        controller.sessionEvents.handle(controller.session, new Payload(page, 1));
        controller.sessionEvents.handle(controller.session, new Payload(Key.of("app"), 2));
        SurveyCard card = new SurveyCard(activity);
        AlertDialog open = card.show();
        DialogActionSource source = new DialogActionSource(card);
        source.dialog = open;
        new ControllerButtonListener(controller, 1).invoke(source, new View(activity));
        await(() -> controller.sessionEvents.events.get(controller.session).get(0).key.name.equals("app"));
        assertFalse(open.isShowing());

        new ControllerButtonListener(controller, 2).invoke(source(), new View(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertShows((AlertDialog) ShadowDialog.getLatestDialog(), text(R.string.session_events_title), Arrays.asList("app: 2", "page: 1"), text(R.string.button_okay), null);

        new ControllerButtonListener(controller, 3).invoke(source(), new View(activity));
        // This waits on an empty task on the event store's executor so the clear queued by kind 3
        // has run before the check. It holds only while that executor runs tasks in submission
        // order.
        controller.eventStore.store.submit(() -> null).get();
        assertTrue(controller.sessionEvents.events.isEmpty());
    }

    // ActionRouter

    @Test
    public void accountDialogsShowTheirTitleMessageAndButton() {
        assertShows(card(new ActionRouter(1)), text(R.string.niagara_button_configure_title), Arrays.asList(text(R.string.niagara_button_configure_summary)), text(R.string.button_okay), null);
        SurveyCard signOut = new SurveyCard(activity);
        new ActionRouter(5).invoke(signOut);
        // The sign-out confirmation must mark its positive button as critical.
        assertTrue(signOut.positiveCritical);
        assertShows(signOut.show(), text(R.string.are_you_sure), Arrays.asList(text(R.string.account_sign_out_description)), text(R.string.account_sign_out), null);
    }

    @Test
    public void restoreMembershipLinksToItsHelpPage() {
        assertShows(card(new ActionRouter(2)), text(R.string.restore_membership), Arrays.asList(text(R.string.restore_purchase_description),
                "https://help.app.example/article/138-restore-purchase"), text(R.string.button_continue), null);
    }

    @Test
    public void verifyChooserOffersGoogleThenEmail() {
        AlertDialogBuilder sheet = new AlertDialogBuilder(activity);
        new ActionRouter(7).invoke(sheet);
        assertEquals(Arrays.asList(VerifyMethod.GOOGLE, VerifyMethod.EMAIL), Arrays.asList(sheet.rows.get(0).key, sheet.rows.get(1).key));
        assertEquals(text(R.string.verify_select_method_title), String.valueOf(shadowOf(sheet.show()).getTitle()));
    }

    @Test
    public void purchasesAreReadMappedAndDeleted() {
        DatabaseConnection connection = database();
        // The flags value 4294967297 is 2^32 + 1, and it must read back as 1. The flags column is
        // read as an int and keeps only the low 32 bits. The purchase time of 100 reads back as a
        // long, 100L.
        connection.execSQL("INSERT INTO Purchase VALUES ('t1', 'pro', 100, 'o1', NULL, 4294967297), ('t2', 'pro_year', 200, 'o2', 'jwt', 2)");
        // Kinds 21 and 22 read the same rows. Their maps come from kinds 4 and 12 respectively.
        for (int kind : new int[]{21, 22}) {
            List<Purchase> purchases = (List<Purchase>) new ActionRouter(kind).invoke(connection);
            assertEquals(2, purchases.size());
            Purchase first = purchases.get(0);
            // A NULL jwt stays null. Row order follows insertion.
            assertEquals(Arrays.asList("t1", "pro", 100L, "o1", null, 1), Arrays.asList(first.purchaseToken, first.sku, first.purchaseTime, first.orderId, first.jwt, first.flags));
            assertEquals("jwt", purchases.get(1).jwt);
            Map<String, Object> map = (Map<String, Object>) new ActionRouter(kind == 21 ? 4 : 12).invoke(purchases.get(1));
            assertEquals("pro_year", map.get("sku"));
            assertEquals(200L, map.get("purchase_time"));
        }
        new ActionRouter(23).invoke(connection);
        assertEquals(Arrays.asList(), rows(connection, "SELECT sku FROM Purchase"));
    }

    @Test
    public void onlyOrphanNotificationChannelsAreDeleted() {
        DatabaseConnection connection = database();
        // Channel 1 is referenced by the notification row and channel 2 by nothing. Only channel 2
        // may be deleted.
        connection.execSQL("INSERT INTO NotificationChannel (internal_id, user, package_name, channel_id) VALUES (1, 0, 'a', 'used'), (2, 0, 'a', 'orphan')");
        connection.execSQL("INSERT INTO Notification (key_hash, channel_internal_id, post_time, reference_time, removed_time, time_zone_offset, importance, user_sentiment, removal_reason, category, flags) VALUES (7, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
        new ActionRouter(11).invoke(connection);
        assertEquals(Arrays.asList("used"), rows(connection, "SELECT channel_id FROM NotificationChannel"));
    }

    @Test
    public void valueRulesOfTheRouter() {
        Counter counter = new Counter();
        // A count of 0 answers false and a count of 1 answers true.
        assertEquals(false, new ActionRouter(26).invoke(counter));
        counter.count = 1;
        assertEquals(true, new ActionRouter(26).invoke(counter));
        assertEquals(0.00393625, (double) new ActionRouter(27).invoke(0.5), 1e-9);
        ShortcutRequest shortcut = new ShortcutRequest(new ShortcutSummary(1, "p", "c", 0, "s", "", "L", null, "#", 2, 0, 0, null), null);
        // Locking the request turns the answer from true to false.
        assertEquals(true, new ActionRouter(29).invoke(shortcut));
        shortcut.locked = true;
        assertEquals(false, new ActionRouter(29).invoke(shortcut));
    }

    // TaskDispatcher3

    @Test
    public void defaultLauncherSheetsShowTheirSectionsAndButtons() {
        assertShows(sheet(new TaskDispatcher3(4)), text(R.string.almost_done), Arrays.asList(text(R.string.set_default_launcher_dialog_new_home_title),
                text(R.string.set_default_launcher_dialog_launch_apps_title), text(R.string.set_default_launcher_dialog_revert_back_title)),
                text(R.string.button_set_as_default), text(R.string.button_i_am_unsure));
        assertShows(sheet(new TaskDispatcher3(5)), text(R.string.set_default_launcher_unsure_dialog_title), Arrays.asList(text(R.string.get_a_reminder)),
                text(R.string.button_set_as_default), text(R.string.button_not_now));
    }

    private static void insertShortcut(DatabaseConnection connection, int id, int flags, int type, int rank, Long customIcon) {
        // The placeholders run in this order: id, shortcut_id "s"+id, label "L"+id,
        // normalized_label "l"+id, flags, type, rank, custom icon. A null icon stores SQL NULL,
        // and icon_color is always 5.
        connection.execSQLWithArgs("INSERT INTO Shortcut (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank, custom_icon_id) VALUES (?, 'p', NULL, 0, ?, 'i', '', ?, ?, ?, 5, 6, 100, ?, 0, 0, 0, ?, ?)",
                new Object[]{id, "s" + id, "L" + id, "l" + id, flags, type, rank, customIcon});
    }

    @Test
    public void shortcutTablesAreReadAndCleared() {
        DatabaseConnection connection = database();
        // Shortcut 1 has flags 2, type 0, rank 5 and icon 9. Shortcut 2 has flags 4, type 0 and
        // rank 9. Shortcut 3 has flags 2, type 1 and rank 1.
        insertShortcut(connection, 1, 2, 0, 5, 9L);
        insertShortcut(connection, 2, 4, 0, 9, null);
        insertShortcut(connection, 3, 2, 1, 1, null);
        // Kind 7 must return ids 1 and 3, the rows with flags 2. Kind 8 must return 1 and 2, the
        // rows with type 0. Kind 9 must return 2 then 1, higher rank first, without 3.
        List<ShortcutSummary> pinned = (List<ShortcutSummary>) new TaskDispatcher3(7).invoke(connection);
        assertEquals(Arrays.asList(1, 3), Arrays.asList(pinned.get(0).id, pinned.get(1).id));
        assertEquals(Long.valueOf(9), pinned.get(0).customIconId);
        assertEquals("l1", pinned.get(0).normalizedLabel.text);
        assertEquals(Arrays.asList(1, 2), new TaskDispatcher3(8).invoke(connection));
        List<ShortcutWithIcon> ranked = (List<ShortcutWithIcon>) new TaskDispatcher3(9).invoke(connection);
        assertEquals(Arrays.asList(2, 1), Arrays.asList(ranked.get(0).id, ranked.get(1).id));
        assertEquals(5, ranked.get(1).iconColor);
        assertEquals(2, ((List) new TaskDispatcher3(10).invoke(connection)).size());
        List<ShortcutUsage> usages = (List<ShortcutUsage>) new TaskDispatcher3(11).invoke(connection);
        assertEquals(Arrays.asList("s1", "s2"), Arrays.asList(usages.get(0).shortcutId, usages.get(1).shortcutId));
        new TaskDispatcher3(12).invoke(connection);
        assertEquals(Arrays.asList(), rows(connection, "SELECT id FROM Shortcut"));

        // Two rows go in, so the count is 2 before kind 16 clears the table and 0 after.
        connection.execSQL("INSERT INTO SimilarApp VALUES (0, 'a', 'b', 0, 0), (0, 'a', 'c', 1, 0)");
        assertEquals(2, new TaskDispatcher3(15).invoke(connection));
        new TaskDispatcher3(16).invoke(connection);
        assertEquals(0, new TaskDispatcher3(15).invoke(connection));
    }

    @Test
    public void intentConvertersRejectTheListSeparator() {
        // A newline separates list entries, so any value containing one must throw
        // EntityException.
        assertEquals("intent:#Intent;end", new TaskDispatcher3(13).invoke("intent:#Intent;end"));
        assertThrows(EntityException.class, () -> new TaskDispatcher3(13).invoke("intent:a\nintent:b"));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org"));
        // A valid intent must convert to exactly its toUri(0) form.
        assertEquals(intent.toUri(0), new TaskDispatcher3(14).invoke(intent));
        assertThrows(EntityException.class, () -> new TaskDispatcher3(14).invoke(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a\nb"))));
    }

    // ViewActionHandler

    private ProScreen proScreen(ArrayList<Object> listeners, Billing billing) {
        // Every listener registered on the settings store is collected into the given list.
        ObservableSettingsStore settings = listeners::add;
        return new ProScreen(new SocialLinkPreferences(settings, null, null), new PlanListState(new Insta()), activity, billing);
    }

    @Test
    public void proScreenRegistersItsSocialLinksAndTogglesAllPlans() {
        ArrayList<Object> listeners = new ArrayList<>();
        ProScreen screen = proScreen(listeners, new Billing());
        new ViewActionHandler(screen, 0).invoke(null);
        // Kind 0 registers exactly one listener. Plans start with only PRO_SUBSCRIPTION.
        assertEquals(1, listeners.size());
        assertEquals(Arrays.asList(ProPlanType.PRO_SUBSCRIPTION), screen.planState.plans);
        new ViewActionHandler(screen, 1).invoke(null);
        assertEquals(Arrays.asList(ProPlanType.values()), screen.planState.plans);
        new ViewActionHandler(screen, 1).invoke(null);
        assertEquals(Arrays.asList(ProPlanType.PRO_SUBSCRIPTION), screen.planState.plans);
        // The plans are toggled twice but only one event is logged, the one for showing all plans.
        assertEquals(Arrays.asList("pro_show_all_plans"), screen.planState.eventContext.loggedEvents);
    }

    @Test
    public void buyingProFailsWhileBillingAnswersUnpaid() {
        // The same billing instance serves both screens, so setting paid changes the outcome of
        // the second purchase.
        Billing billing = (Billing) resolve(Billing.class);
        new ViewActionHandler(proScreen(new ArrayList<>(), billing), 2).invoke(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertShows((AlertDialog) ShadowDialog.getLatestDialog(), text(R.string.purchase_failed_button_contact),
                Arrays.asList(text(R.string.restore_purchase_contact_support)), text(R.string.button_okay), null);
        // An unpaid purchase shows the contact dialog and leaves the activity open. A paid one
        // finishes it.
        assertFalse(activity.isFinishing());
        billing.paid = true;
        new ViewActionHandler(proScreen(new ArrayList<>(), billing), 2).invoke(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
