package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import coil3.network.HttpException;

import com.sun.net.httpserver.HttpServer;

import dralalio.launcher.R;
import dralalio.launcher.server.ContentServer;
import dralalio.launcher.text.ClockStyle;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ThemesAndWallpapersTest.Wallpapers.class)
public class ThemesAndWallpapersTest {
    /** The platform's wallpapers, by location; Robolectric's own shadow needs a newer SDK. */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Keyed by the which flag, so a later set for the same flag replaces the bitmap.
         */
        static final HashMap<Integer, Bitmap> set = new HashMap<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCrop, boolean allowBackup, int which) {
            set.put(which, bitmap);
            // A non-zero id reports the set as successful to the caller.
            return 1;
        }
    }

    private static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start();
    }

    @Before
    public void failNone() {
        // Cleared before each test, so a failure name added by one test cannot affect the next.
        ContentServer.failing.clear();
    }

    @AfterClass
    public static void forgetServer() {
        System.clearProperty("launcher.server");
    }

    private static Object resolve(Class type) {
        return KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * Polls for up to 500 × 10 ms, about 5 s, idling the main looper each round. The final
     * assertion turns a timeout into a failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static ThemesActivity themes() throws InterruptedException {
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        // The screen is ready once its three packs are listed.
        await(() -> activity.items.size() == 3);
        return activity;
    }

    private static boolean loaded(ThemeErrorViews item) {
        // Loaded means the name is shown and the icon holds a decoded bitmap.
        return item.nameView.getVisibility() == View.VISIBLE && item.iconView.getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void theThemesScreenListsThePacksItLoads() throws InterruptedException {
        ThemesActivity activity = themes();
        await(() -> activity.items.stream().allMatch(ThemesAndWallpapersTest::loaded));
        assertEquals("Forest", activity.items.get(1).nameView.getText().toString());
        assertEquals(3, activity.list.getAdapter().getItemCount());
        // Each kind of the screen's view-model provider supplies its dependency.
        for (int kind = 0; kind < 16; kind++) {
            assertNotNull(new ThemesViewModelProvider(activity, kind).get());
        }
    }

    @Test
    public void aFailingLoadShowsTheErrorAndATapRetries() throws InterruptedException {
        // Item 1 is the "forest" pack, so only its load fails.
        ContentServer.failing.add("forest");
        ThemeErrorViews forest = themes().items.get(1);
        await(() -> forest.messageView.getVisibility() == View.VISIBLE);
        assertTrue(forest.messageView.getText().toString().contains(RuntimeEnvironment.getApplication().getString(R.string.error_loading_theme)));
        assertEquals(View.GONE, forest.nameView.getVisibility());
        ContentServer.failing.clear();
        // Clearing the failures first lets the tap's retry succeed.
        forest.messageView.performClick();
        await(() -> loaded(forest));
        assertEquals(View.GONE, forest.messageView.getVisibility());
    }

    /** The address of a port of this machine that nothing listens on. */
    private static String closedPort() throws Exception {
        // Port 0 lets the system pick a free port. Closing the socket on return leaves it with no
        // listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    private ThemeErrorViews loadFromUnreachableServer(String dead, boolean retriesOff) {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("retries", 0);
        // Read by the Network built below, to decide whether loads are retried.
        preferences.edit().putBoolean("pref_retries_off", retriesOff).commit();
        DefaultViewModel repository = new DefaultViewModel();
        // The repository points at the dead address, so every request to it fails to connect.
        repository.server = dead;
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        // Shares the activity's dispatcher, so the work runs when the main looper is idled.
        ThemeParams params = new ThemeParams(activity.params.dispatcher, new Network(preferences), repository);
        ThemeErrorViews views = new ThemeErrorViews(activity, new Pack("ocean", "Ocean", 0), params, activity.scope);
        CoroutineHelper.launch(activity.scope, EmptyCoroutineContext.INSTANCE, 0, (scope, continuation) ->
                ThemeLoadErrorCoroutineKt.showThemeLoadError((CoroutineScope) scope, views.pack, views, params, (Continuation) continuation), 0);
        return views;
    }

    @Test
    public void anUnreachableServerIsNotAskedAgainUntilItComesUpThenLoadedByItself() throws Exception {
        // The image is fetched from the live server before the property is switched to the dead
        // one.
        byte[] png = new URL(server + "/themes/ocean.png").openStream().readAllBytes();
        String dead = closedPort();
        System.setProperty("launcher.server", dead);
        HttpServer up = null;
        try {
            ThemeErrorViews views = loadFromUnreachableServer(dead, false);
            HashSet<Throwable> failures = new HashSet<>();
            // About 2.5 s of polling. Throwables compare by identity, so a single distinct error
            // shows no new failing request was made.
            for (int i = 0; i < 250; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                if (views.error != null) {
                    failures.add(views.error);
                }
            }
            assertEquals(1, failures.size());
            // Binding the dead port makes the address reachable. Any path then gets the fetched
            // image with status 200.
            up = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), new URL(dead).getPort()), 0);
            up.createContext("/", exchange -> {
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
                exchange.close();
            });
            up.start();
            // No tap is made, so the load has to recover by itself once the server is up.
            await(() -> loaded(views));
            assertNull(views.error);
        } finally {
            // Restored to the live server rather than cleared, since later tests in the class use
            // it.
            System.setProperty("launcher.server", server);
            if (up != null) {
                up.stop(0);
            }
        }
    }

    @Test
    public void anUnreachableServerIsNotRetriedWhenRetriesAreOff() throws Exception {
        ThemeErrorViews views = loadFromUnreachableServer(closedPort(), true);
        await(() -> views.error != null && views.messageView.getVisibility() == View.VISIBLE);
        // The extra wait and idle give a retry the chance to load, which must not happen.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(views.error), views.error instanceof dralalio.launcher.util.exception.ServerUnreachableException);
        assertFalse(loaded(views));
    }

    @Test
    public void theResetTipResetsTheClockFontOfANonProUser() {
        ThemeResetTip tip = (ThemeResetTip) resolve(ThemeResetTip.class);
        Folders clock = tip.folders;
        tip.fontState.preferences.edit().putString("dralalio.launcher.key.sbg36J6Xtn", "serif-remote").commit();
        clock.prefs.edit().putString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", "serif-remote").putInt("dralalio.launcher.key.CLOCK_STYLE", 3).commit();
        tip.themeRepository.applied = "night";
        // All the font and theme state set above must be cleared, and THEME_RESET turned off.
        tip.onFontSelected(7, true);
        assertNull(clock.prefs.getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null));
        assertEquals(ClockStyle.DEFAULT.getSerialized(), clock.style);
        assertNull(tip.fontState.preferences.getString("dralalio.launcher.key.sbg36J6Xtn", null));
        assertNull(tip.themeRepository.applied);
        assertFalse(tip.isTypeEnabled(OnboardingType.THEME_RESET));
    }

    private static WallpaperCollectionActivity wallpapers() throws InterruptedException {
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        // Ready once three tiles are bound and the preview shows the first one, "Aurora".
        await(() -> activity.tiles.getItemCount() == 3 && "Aurora".equals(activity.previewView.getContentDescription()));
        return activity;
    }

    @Test
    public void theWallpaperScreenListsItsTiles() throws InterruptedException {
        WallpaperCollectionActivity activity = wallpapers();
        assertEquals("Dunes", ((WallpaperTile) activity.tiles.tiles.get(1)).wallpaperInfo.name);
        ViewGroup list = (ViewGroup) activity.applyButton.getParent();
        // The tile row is the second child of the apply button's parent.
        ViewGroup tiles = (ViewGroup) list.getChildAt(1);
        assertEquals(3, tiles.getChildCount());
        await(() -> ((android.widget.ImageView) tiles.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
    }

    @Test
    public void thePreviewKeepsTheViewsRatio() throws InterruptedException {
        WallpaperCollectionActivity activity = wallpapers();
        ViewGroup tiles = (ViewGroup) ((ViewGroup) activity.applyButton.getParent()).getChildAt(1);
        // The third tile is "Lagoon".
        tiles.getChildAt(2).performClick();
        await(() -> "Lagoon".equals(activity.previewView.getContentDescription()));
        Bitmap preview = ((BitmapDrawable) activity.previewView.getDrawable()).getBitmap();
        float ratio = activity.previewView.getWidth() / (float) activity.previewView.getHeight();
        // The preview bitmap must match the view's width-to-height ratio within 0.02.
        assertEquals(ratio, preview.getWidth() / (float) preview.getHeight(), 0.02f);
        // 270 / 480 is 0.5625. Staying more than 0.05 from it shows the match does not come from
        // that shape.
        assertTrue(Math.abs(ratio - 270 / 480f) > 0.05f);
    }

    @Test
    public void applyingAWallpaperSetsItWherePicked() throws InterruptedException {
        WallpaperCollectionActivity activity = wallpapers();
        activity.applyButton.performClick();
        AlertDialog sheet = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        RadioGroup options = HomeTest.find(sheet.getWindow().getDecorView(), RadioGroup.class);
        // Picking the second option must set only the lock screen wallpaper and leave the system
        // one unset.
        options.getChildAt(1).performClick();
        sheet.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> Wallpapers.set.get(WallpaperManager.FLAG_LOCK) != null);
        assertNull(Wallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aNonSuccessResponseRaisesTheHttpException() {
        try {
            CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    ImageLoader.INSTANCE.load(Uri.parse(server + "/none"), (Continuation) continuation));
            throw new AssertionError("no exception");
        } catch (HttpException e) {
            // The exception must carry the response, here 404 for a path the server does not
            // serve.
            assertEquals(404, e.getResponse().getCode());
        }
    }
}
