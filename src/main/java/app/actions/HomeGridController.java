/*
 * Sets up the home screen RecyclerView: adapter, drag helper, touch listener, scrollbar
 * controller, recycled-view pool limits and edge effects. The constructor does all the wiring,
 * then hides the list and posts a RevealRunnable that runs 250 ms later. updateLayoutManager
 * chooses icon-pack grid, tablet grid or phone list from isIconPack and isTablet, then calls
 * updatePaddingAndMargins. That method reads the padding and margin fields, which callers set
 * before the call. The controller registers itself with the host as a ViewPoolOwner so the host
 * can clear its pooled views.
 */
package app.actions;

import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.HomeIconPackGridLayoutManager;
import dralalio.launcher.ui.HomeListLayoutManager;
import dralalio.launcher.ui.HomeTabletGridLayoutManager;

public final class HomeGridController implements ViewPoolOwner
{
    public final HomeActivity activity;
    public final TileItemAnimator itemAnimator;
    public final GridLayoutHelper layoutHelper;
    public final HomeScreenController adapter;
    public final RecyclerView recyclerView;
    public final ScrollbarView scrollbarView;
    public final TileTouchHelper itemTouchHelper;
    public final HomeHost host;
    public final FormFactor deviceHelper;
    public final ScrollbarController scrollbarController;
    public boolean isIconPack;
    public boolean isTablet;
    public int minHorizontalMargin;
    public int gridMargin;
    public int bottomPadding;
    public int endPaddingExtra;
    public int topPadding;
    public static final HomeGridControllerCompanion Companion;

    /**
     * Reads the icon-pack setting once here. Later changes need isIconPack to be updated and
     * updateLayoutManager to be called again.
     */
    public HomeGridController(final HomeActivity activity, final RecyclerView recyclerView, final ScrollbarView scrollbarView, final ScrollbarHandle scrollbarHandle, final boolean suppressHomeAnimation, final ScrollbarConfig scrollbarConfig, final HomeScreenController adapter, final HomeHost host, final FormFactor deviceHelper, final TouchConfig touchConfig, final ItemClickHandler itemClickHandler) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.scrollbarView = scrollbarView;
        this.adapter = adapter;
        this.host = host;
        this.deviceHelper = deviceHelper;
        this.isIconPack = ((ItemClickHandlerImpl)itemClickHandler).iconPackSetting.getValue();
        final LauncherState launcherState = scrollbarConfig.launcherState;
        final ItemStore appCatalog = scrollbarConfig.appCatalog;
        final LetterIndex letterIndex = scrollbarConfig.letterIndex;
        final WidgetClickHandler widgetClickHandler = scrollbarConfig.widgetClickHandler;
        final Folders folders = scrollbarConfig.folders;
        final ScrollbarFeedback feedback = scrollbarConfig.feedback;
        this.scrollbarController = new ScrollbarController(scrollbarView, scrollbarHandle, this, letterIndex, widgetClickHandler, launcherState, appCatalog, folders, feedback);
        final TileItemAnimator itemAnimator = new TileItemAnimator(recyclerView.getContext());
        // Item add, remove and move animations last 120 ms.
        itemAnimator.animationDuration = 120L;
        this.itemAnimator = itemAnimator;
        final TileTouchListener touchListener = new TileTouchListener(recyclerView, touchConfig.clickHandler, touchConfig.adapter, touchConfig.preferences, touchConfig.launcherState);
        // Tablets get the tile_grid_margin dimension and phones get 0. This value later decides
        // whether GridMarginDecoration is added and sets the negative padding in
        // updatePaddingAndMargins.
        this.gridMargin = ((this.isTablet = deviceHelper.isTablet(activity)) ? SurveyTextHelper.getDimenPx(activity, R.dimen.tile_grid_margin) : 0);
        this.layoutHelper = new GridLayoutHelper(scrollbarView);
        ((HomeHostImpl)host).viewPoolOwners.add(this);
        recyclerView.setAdapter(adapter.adapter);
        this.itemTouchHelper = new TileTouchHelper(adapter.layoutSource);
        this.itemTouchHelper.attachTo(recyclerView);
        // Maximum number of recycled views kept per view type.
        final RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
        // View types 0, 48 and 49 keep up to 40 spare views each. Types 41, WidgetStackItem.TYPE
        // and 45 keep only one each.
        recycledViewPool.setMaxRecycledViews(0, 40);
        recycledViewPool.setMaxRecycledViews(48, 40);
        recycledViewPool.setMaxRecycledViews(49, 40);
        recycledViewPool.setMaxRecycledViews(41, 1);
        recycledViewPool.setMaxRecycledViews(WidgetStackItem.TYPE, 1);
        recycledViewPool.setMaxRecycledViews(45, 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnTouchListener(touchListener);
        recyclerView.setEdgeEffectFactory(new ScrollbarEdgeEffectFactory(scrollbarView));
        scrollbarView.setScrollbar(this.scrollbarController);
        if (this.gridMargin != 0) {
            recyclerView.addItemDecoration(new GridMarginDecoration(this));
        }
        this.updateLayoutManager();
        this.layoutHelper.touchListener = touchListener;
        recyclerView.scheduleLayoutAnimation();
        // Animation is skipped only when suppression is requested and the current page is HOME.
        final boolean animate = !suppressHomeAnimation || adapter.getCurrentPage() != HomePage.HOME;
        // The list starts invisible with no item animator. RevealRunnable receives the animate
        // flag and runs after 250 ms.
        this.setItemAnimatorEnabled(false);
        recyclerView.setAlpha(0.0f);
        recyclerView.postDelayed(new RevealRunnable(animate, recyclerView, this), 250L);
    }

    public final void updateLayoutManager() {
        if (this.isIconPack) {
            // The icon-pack layout manager is set only when the view is already laid out and no
            // layout is pending.
            if (this.recyclerView.isLaidOut() && !this.recyclerView.isLayoutRequested()) {
                this.recyclerView.setLayoutManager(new HomeIconPackGridLayoutManager(this.recyclerView.getContext(), this.layoutHelper, this.adapter.adapter));
            }
            else {
                // Not laid out yet: set the layout manager once layout has happened.
                this.recyclerView.addOnLayoutChangeListener(new DeferredLayoutListener(4, this));
            }
        }
        else {
            LinearLayoutManager linearLayoutManager;
            if (this.isTablet) {
                linearLayoutManager = new HomeTabletGridLayoutManager(this.recyclerView.getContext(), this.layoutHelper, this.adapter.adapter);
                // The smooth-scrollbar calculation is turned off for the tablet grid.
                linearLayoutManager.smoothScrollbarEnabled = false;
            }
            else {
                final HomeListLayoutManager listLayoutManager = new HomeListLayoutManager(this.recyclerView.getContext(), this.layoutHelper, 1);
                linearLayoutManager = listLayoutManager;
                // Children are recycled when the phone list layout manager is detached.
                listLayoutManager.recycleChildrenOnDetach = true;
            }
            this.recyclerView.setLayoutManager(linearLayoutManager);
        }
        // The scrollbar is shown only outside icon-pack mode.
        this.scrollbarView.setScrollbarEnabled(!this.isIconPack);
        this.updatePaddingAndMargins();
    }

    public final void setItemAnimatorEnabled(final boolean enabled) {
        // A non-null animator means the animator is enabled. When the current state already
        // matches, the method returns without touching the view.
        if ((this.recyclerView.getItemAnimator() != null) == enabled) {
            return;
        }
        final RecyclerView recyclerView = this.recyclerView;
        TileItemAnimator itemAnimator;
        if (enabled) {
            itemAnimator = this.itemAnimator;
        }
        else {
            itemAnimator = null;
        }
        recyclerView.setItemAnimator(itemAnimator);
    }

    public final void updatePaddingAndMargins() {
        Log.INSTANCE.d("updatePaddingAndMargins");
        final RecyclerView recyclerView = this.recyclerView;
        final Resources resources = recyclerView.getResources();
        final int topPadding = this.topPadding;
        int horizontalPadding = 0;
        int startMargin;
        int endMargin;
        if (this.isIconPack) {
            startMargin = resources.getDimensionPixelOffset(R.dimen.icon_pack_grid_horizontalMargin);
            endMargin = startMargin;
        }
        else {
            // In tile mode the horizontal padding is the negative grid margin. For example, a
            // gridMargin of 16 px gives -16 px of padding on each side; phones, with gridMargin 0,
            // get no padding.
            horizontalPadding = -this.gridMargin;
            startMargin = resources.getDimensionPixelOffset(R.dimen.tile_horizontalMargin);
            endMargin = resources.getDimensionPixelOffset(R.dimen.tile_horizontalMargin_end_combined);
        }
        recyclerView.setPadding(horizontalPadding, topPadding, horizontalPadding, this.bottomPadding);
        // The start margin is raised to at least minHorizontalMargin, so 8 px with a minimum of 12
        // px becomes 12 px. The end margin has endPaddingExtra added; in icon-pack mode it starts
        // equal to the start margin.
        SurveyTextHelper.setHorizontalMargins(recyclerView, (startMargin < this.minHorizontalMargin) ? this.minHorizontalMargin : startMargin, endMargin + this.endPaddingExtra, null, null);
    }

    @Override
    public final void clearRecycledViews() {
        // Drops every pooled view of every type, so new ones are inflated on the next binding.
        this.recyclerView.getRecycledViewPool().clear();
    }

    static {
        Companion = new HomeGridControllerCompanion();
    }
}
