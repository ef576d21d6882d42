package dralalio.launcher.theming.wallpapers;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.actions.Account;
import app.actions.ActionDispatcher;
import app.actions.AlertDialogBuilder;
import app.actions.BaseTile;
import app.actions.BindContext;
import app.actions.ContinuationLambda;
import app.actions.CoroutineHelper;
import app.actions.Holder;
import app.actions.ImageLoader;
import app.actions.WallpaperApplyState;
import app.actions.LoadRequest;
import app.actions.LoadingAnimation;
import app.actions.SortKey;
import app.actions.TileItem;
import app.actions.TileListAdapter;
import app.actions.TileListener;
import app.actions.WallpaperApplierKt;
import app.actions.WallpaperCompanion;
import app.actions.WallpaperLocationAction;
import app.actions.WallpaperPreviewAnimationKt;
import app.actions.WallpaperPreviewCallback;
import app.actions.WallpaperRatioContinuationKt;
import app.actions.WallpaperRequest;
import app.actions.WallpaperTile;
import app.actions.Wallpapers;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

import org.koin.java.KoinJavaComponent;

/**
 * The wallpaper collection screen: the server's wallpapers as tiles under the preview of the one
 * picked, which Apply sets as the wallpaper where the user picks. The first wallpaper's preview
 * loads once the account resolves; a picked one's loads at the preview's ratio with the loading
 * animation and gives the Apply button its accent colour.
 */
public class WallpaperCollectionActivity extends Activity implements TileListener {
    public static final WallpaperCompanion Companion = new WallpaperCompanion();
    public ImageView previewView;
    public LoadingAnimation loadingAnimation;
    public final TileListAdapter tiles = new TileListAdapter();
    /**
     * Runs on the main looper, so coroutines may touch views; cancelled in onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post));
    public Button applyButton;
    public WallpaperInfo selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.previewView = new ImageView(this);
        FrameLayout preview = new FrameLayout(this);
        preview.addView(this.previewView);
        this.loadingAnimation = new LoadingAnimation(new LottieAnimationView(this));
        // Centred over the preview, in the same frame as the image.
        preview.addView(this.loadingAnimation.animationView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(this.tiles);
        this.applyButton = new Button(this);
        this.applyButton.setText(R.string.button_apply);
        this.applyButton.setOnClickListener(view -> apply());
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1: the preview takes what the tile row and Apply button leave.
        column.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        column.addView(list);
        column.addView(this.applyButton);
        setContentView(column);
        Account account = (Account) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
        Wallpapers wallpapers = (Wallpapers) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Wallpapers.class), null, null);
        Handler main = new Handler(Looper.getMainLooper());
        // Fetched off the main thread and shown back on it; a failed fetch gives null, shown as no
        // wallpapers.
        CompletableFuture.supplyAsync(wallpapers::list).whenComplete((found, error) -> main.post(() -> show(found != null ? found : new ArrayList<>(), account)));
    }

    /**
     * Shows the wallpapers' tiles, or the no-selection tile when there are none, and the first
     * tile's preview.
     */
    private void show(List<WallpaperInfo> wallpapers, Account account) {
        ArrayList<TileItem> items = new ArrayList<>();
        for (WallpaperInfo wallpaper : wallpapers) {
            items.add(new WallpaperTile(wallpaper, this));
        }
        // The placeholder tile, with an empty sort key, keeps the row from being empty; nothing is
        // selected then, so Apply does nothing.
        if (items.isEmpty()) {
            items.add(new TileItem(new SortKey(""), 0, 1));
        }
        this.tiles.submit(items);
        // Tested on the wallpapers, not the tiles: the tile list is never empty here, and only a
        // real wallpaper's tile can be cast.
        if (!wallpapers.isEmpty()) {
            // The first wallpaper is picked up front, so Apply works before any tap.
            this.selected = ((WallpaperTile) this.tiles.tiles.get(0)).wallpaperInfo;
            WallpaperPreviewCallback callback = new WallpaperPreviewCallback(this, this.selected);
            CoroutineHelper.launch(this.scope, EmptyCoroutineContext.INSTANCE, 0, (scope, continuation) -> new ContinuationLambda(callback, (Continuation) continuation).invoke(account, continuation), 0);
        }
    }

    @Override
    public void onBind(BaseTile tile, BindContext context) {
        WallpaperInfo wallpaper = ((WallpaperTile) tile).wallpaperInfo;
        ((TextView) context.view.findViewById(R.id.title)).setText(wallpaper.name);
        // Loads this wallpaper's thumbnail into the tile's own image view.
        new ActionDispatcher(5, new Holder(context.view.findViewById(R.id.image)), this).invoke(new LoadRequest(this, wallpaper.uri));
        context.view.setOnClickListener(view -> {
            // Set before the loads start, so a late accent for the previously picked wallpaper
            // fails the check in setWallpaperAccent.
            this.selected = wallpaper;
            this.loadingAnimation.start();
            // The preview animation and the ratio load run as separate coroutines, both on the
            // main-thread scope.
            CoroutineHelper.launch(this.scope, EmptyCoroutineContext.INSTANCE, 0, (scope, continuation) -> WallpaperPreviewAnimationKt.wallpaperPreviewAnimation(this, (Continuation) continuation), 0);
            CoroutineHelper.launch(this.scope, EmptyCoroutineContext.INSTANCE, 0, (scope, continuation) -> WallpaperRatioContinuationKt.loadWallpaperRatio(this, wallpaper, (Continuation) continuation), 0);
        });
    }

    /**
     * The accent colour of the wallpaper's image, the average of its pixels, colours the Apply
     * button while the wallpaper is the one picked.
     */
    public void setWallpaperAccent(WallpaperInfo wallpaper, Object image) {
        // Compared by identity: a result for a wallpaper no longer picked leaves the button's
        // colour as it is.
        if (wallpaper == this.selected) {
            // The image must be a Bitmap; the single pixel of its filtered 1x1 copy becomes the
            // tint.
            int accent = Bitmap.createScaledBitmap((Bitmap) image, 1, 1, true).getPixel(0, 0);
            this.applyButton.setBackgroundTintList(ColorStateList.valueOf(accent));
        }
    }

    /**
     * Shows the wallpaper's image in the collection's preview.
     */
    public void loadPreview(WallpaperCollectionActivity collection, WallpaperInfo wallpaper, Object image) {
        LoadRequest request = new LoadRequest(collection, image);
        // The dispatcher gets the request before the loader runs it.
        new ActionDispatcher(4, collection, wallpaper).invoke(request);
        ImageLoader.load(request);
    }

    /**
     * Asks where the picked wallpaper goes, then applies it there.
     */
    private void apply() {
        // Kept in a local, so picking another tile while the sheet is open does not change what
        // gets applied.
        WallpaperInfo wallpaper = this.selected;
        // Nothing is picked before the list loads or when it is empty; Apply then does nothing.
        if (wallpaper == null) {
            return;
        }
        WallpaperApplyState host = new WallpaperApplyState();
        host.view = this.previewView;
        host.active = true;
        AlertDialogBuilder sheet = new AlertDialogBuilder(this);
        // Kind 1 fills the sheet with the choices; kind 0 below reads the answer into
        // host.location.
        new WallpaperLocationAction(host, 1).invoke(sheet);
        sheet.setCallback(result -> {
            new WallpaperLocationAction(host, 0).invoke(result);
            // Nothing is applied while the location stays 0.
            if (host.location != 0) {
                CoroutineHelper.launch(this.scope, EmptyCoroutineContext.INSTANCE, 0, (scope, continuation) -> WallpaperApplierKt.applyWallpaper(host, new WallpaperRequest(wallpaper), (Continuation) continuation), 0);
            }
            return Unit.INSTANCE;
        });
        sheet.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending previews, ratio loads and applies once the screen is gone.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
