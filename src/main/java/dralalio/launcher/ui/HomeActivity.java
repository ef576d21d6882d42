package dralalio.launcher.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.actions.AppState;
import app.actions.FormFactor;
import app.actions.CardPanel;
import app.actions.DelegatingHandler;
import app.actions.DialogController;
import app.actions.Dispatcher;
import app.actions.FabAnimator;
import app.actions.HomeScreenController;
import app.actions.Folders;
import app.actions.HomeActionHandler;
import app.actions.HomeController;
import app.actions.HomeGestureListener;
import app.actions.HomeGridController;
import app.actions.HomeHostImpl;
import app.actions.HomeSelectorImpl;
import app.actions.HomeSettings;
import app.actions.HomeState;
import app.actions.HomeViewModel;
import app.actions.Hotseat;
import app.actions.CardBus;
import app.actions.ItemHolder;
import app.actions.ItemStore;
import app.actions.LauncherState;
import app.actions.LetterIndex;
import app.actions.ScrollbarConfig;
import app.actions.ScrollbarFeedback;
import app.actions.SelectionItem;
import app.actions.SettingsStore;
import app.actions.StartupTipsProvider;
import app.actions.TaggedDispatcher;
import app.actions.ThemeResetTip;
import app.actions.TouchConfig;
import app.actions.WidgetClickHandler;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * The home screen: the list of the item store's tiles and widget stack with its scrollbar; a
 * double tap brings the list back to its top, and a tap where no tile is, or the action button,
 * opens the home page picker. Above the list shows the card that the card providers offer. While
 * it is started, the widgets get their updates.
 */
public class HomeActivity extends Activity {
    public static final HomeActivityCompanion Companion = new HomeActivityCompanion();
    public HomeGridController grid;
    public DelegatingHandler gestures;
    public HomeSettings homeSettings;
    public final HomeHostImpl host = new HomeHostImpl();
    public final HomeViewModel model = new HomeViewModel();
    public FloatingActionButton fab;
    public TaggedDispatcher fabReady;
    /** What a click on a widget entry shown on this screen does. */
    public WidgetClickHandler widgetClickHandler;
    public HomeScreenController home;
    public CardPanel cards;
    /** Shows the page that the home picker stores, while this screen lives. */
    public final SharedPreferences.OnSharedPreferenceChangeListener homePageListener = (preferences, key) -> {
        if ("pref_select_home".equals(key)) {
            showHomePage();
        }
    };

    private Object resolve(Class type) {
        Scope root = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
        return root.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeScreenController home = (HomeScreenController) resolve(HomeScreenController.class);
        this.home = home;
        this.widgetClickHandler = (WidgetClickHandler) resolve(WidgetClickHandler.class);
        // Set before the views below are built, since the controller is handed on to them.
        home.activity = this;
        SharedPreferences preferences = (SharedPreferences) resolve(SharedPreferences.class);
        FrameLayout screen = new FrameLayout(this);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.recycler_view);
        screen.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ScrollbarView scrollbar = new ScrollbarView(this);
        // The scrollbar is 24dp wide along the end edge, 48px at density 2.
        screen.addView(scrollbar, new FrameLayout.LayoutParams((int) (24 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        ScrollbarHandle handle = new ScrollbarHandle(this);
        screen.addView(handle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.fab = new FloatingActionButton(this);
        this.fab.setImageResource(R.drawable.ic_ip_act_home);
        // Hidden at first; fabReady shows it once showHomePage finds it ready.
        this.fab.hide();
        // 16dp on each side, 32px at density 2.
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams fabParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        fabParams.setMargins(margin, margin, margin, margin);
        screen.addView(this.fab, fabParams);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // The item store is looked up under ItemHolder and cast to ItemStore.
        this.cards = new CardPanel(this, (CardBus) resolve(CardBus.class), (ItemStore) resolve(ItemHolder.class));
        column.addView(this.cards);
        // Height 0 with weight 1: the list screen fills the height below the card panel.
        column.addView(screen, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(column);
        ((StartupTipsProvider) resolve(Hotseat.class)).showStartupTips();
        // Only obtaining the tip matters here; the instance is not kept.
        resolve(ThemeResetTip.class);
        home.adapter.refresh();
        this.homeSettings = new HomeSettings(new HomeSelectorImpl(preferences), preferences, new AppState(), (SettingsStore) resolve(SettingsStore.class),
                new SelectionItem(0, getText(R.string.home_page_tiles)), new SelectionItem(1, getText(R.string.home_page_search)), new DialogController(this));
        LauncherState state = home.launcherState;
        // A tap where no tile is opens the picker on the stored page, 0 when none is stored.
        TouchConfig touch = new TouchConfig(view -> new HomeActionHandler(this.homeSettings, 1).invoke(new SelectionItem(preferences.getInt("pref_select_home", 0), null)),
                home.adapter, preferences, state);
        this.grid = new HomeGridController(this, list, scrollbar, handle, false, new ScrollbarConfig(state, (ItemStore) resolve(ItemHolder.class), new LetterIndex(),
                this.widgetClickHandler, (Folders) resolve(Folders.class), new ScrollbarFeedback()), home, this.host, new FormFactor(), touch, home.itemClickHandler);
        // The button opens the same picker, with the same stored page, as the empty-area tap.
        this.fab.setOnClickListener(view -> new HomeActionHandler(this.homeSettings, 1).invoke(new SelectionItem(preferences.getInt("pref_select_home", 0), null)));
        this.fabReady = new TaggedDispatcher(1, new HomeController(this, this.model, new FabAnimator(this.fab)), this.fab);
        // The gesture listener's callback smooth-scrolls the list back to position 0.
        this.gestures = new DelegatingHandler(this, new HomeGestureListener(event -> {
            list.smoothScrollToPosition(0);
            return Unit.INSTANCE;
        }));
        // A shared list: without the removal in onDestroy it would keep this activity alive.
        Dispatcher.PREFERENCE_LISTENERS.add(this.homePageListener);
    }

    /**
     * The home state's mode is the page the home screen opens on; on the search page the action
     * button shows.
     */
    private void showHomePage() {
        // The mode is the stored page, 0 when none is stored.
        this.model.state.setValue(new HomeState(this.homeSettings.preferences.getInt("pref_select_home", 0)));
        // The button is shown only when the dispatcher finds it ready.
        this.fabReady.showFabIfReady();
    }

    /**
     * Back on the home screen, the tiles take the store's order again, which launches change.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The page is reapplied on every resume, not only on the preference change.
        showHomePage();
        this.home.adapter.refresh();
        this.cards.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Dispatcher.PREFERENCE_LISTENERS.remove(this.homePageListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Widgets get updates only between onStart and onStop.
        this.home.adapter.widgetStacks.itemAdapter.widgetHost.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.home.adapter.widgetStacks.itemAdapter.widgetHost.stopListening();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ((GestureDetector) this.gestures.delegate).onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Every trim level, however mild, reaches the host as low memory.
        this.host.onLowMemory();
    }
}
