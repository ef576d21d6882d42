package dralalio.launcher.themes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.CoroutineHelper;
import app.actions.DefaultViewModel;
import app.actions.ErrorRecoveryContinuationKt;
import app.actions.Network;
import app.actions.Pack;
import app.actions.Pager;
import app.actions.PreferencesStore;
import app.actions.SessionContext;
import app.actions.ThemeErrorViews;
import app.actions.ThemeLoadErrorCoroutineKt;
import app.actions.ThemeParams;
import app.actions.ThemePickerSnapHelper;
import app.actions.ThemeQuestion;
import app.actions.ThemesViewModelProvider;
import app.actions.TransitionState;

import dralalio.launcher.niagarald.LauncherApp;
import dralalio.launcher.util.exception.PvException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

import org.koin.java.KoinJavaComponent;

/**
 * The theme picker screen: the theme server's packs in a row that snaps its centre item, each
 * loaded on its own (with the error message and retries of a failed load); a tap on a pack
 * applies it, or asks the merge-account question first where the server's code says so. The
 * theme reset tip comes with it.
 */
public class ThemesActivity extends Activity {
    public static final ThemesCompanion Companion = new ThemesCompanion();
    public final TransitionState transition = new TransitionState();
    public final ArrayList<ThemeErrorViews> items = new ArrayList<>();
    public CoroutineScope scope;
    public ThemeParams params;
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Coroutines of this scope run through the main looper's post, so their bodies may touch
        // views.
        CoroutineContext main = ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);
        this.scope = CoroutineScopeKt.CoroutineScope(main);
        // The default kind supplies the theme repository, kind 4 the reset tip.
        DefaultViewModel repository = (DefaultViewModel) new ThemesViewModelProvider(this, 15).get();
        // Only obtaining this kind matters here; the returned model is not kept.
        new ThemesViewModelProvider(this, 4).get();
        this.params = new ThemeParams(main, (Network) resolve(Network.class), repository);
        this.list = new RecyclerView(this);
        this.list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        new ThemePickerSnapHelper(this).attachToRecyclerView(this.list);
        this.list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
                // The view type is the position, so each holder wraps that pack's own prebuilt
                // view.
                return new RecyclerView.ViewHolder(ThemesActivity.this.items.get(position).itemView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemViewType(int position) {
                // A distinct type per position keeps RecyclerView from reusing one pack's view for
                // another pack.
                return position;
            }

            @Override
            public int getItemCount() {
                return ThemesActivity.this.items.size();
            }
        });
        setContentView(this.list);
        this.transition.contentView = this.list;
        Handler handler = new Handler(Looper.getMainLooper());
        // Packs are fetched off the main thread and shown back on it; a failed fetch gives null,
        // shown as an empty row.
        CompletableFuture.supplyAsync(repository::packs).whenComplete((packs, error) -> handler.post(() -> show(packs != null ? packs : new ArrayList<>())));
    }

    /**
     * Looks the type up in Koin's root scope, with no qualifier and no parameters.
     */
    private Object resolve(Class type) {
        return KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * Lists the packs and starts loading each.
     */
    private void show(List<Pack> packs) {
        // An empty list adds nothing; the adapter is still told of the change.
        for (Pack pack : packs) {
            ThemeErrorViews views = new ThemeErrorViews(this, pack, this.params, this.scope);
            views.nameView.setOnClickListener(view -> apply(views, view));
            this.items.add(views);
            // Each pack loads in its own coroutine, so one failed load shows its error without
            // holding back the others.
            CoroutineHelper.launch(this.scope, EmptyCoroutineContext.INSTANCE, 0, (scope, continuation) ->
                    ThemeLoadErrorCoroutineKt.showThemeLoadError((CoroutineScope) scope, pack, views, this.params, (Continuation) continuation), 0);
        }
        // Notified once, after every item is added, so the count matches the views.
        this.list.getAdapter().notifyDataSetChanged();
    }

    /**
     * Applies the item's pack, through the merge-account question when the server gave the pack an
     * error code; the applied pack gets its mark.
     */
    private void apply(ThemeErrorViews item, View view) {
        // Set before the launch so the transition starts from the tapped view.
        this.transition.anchorView = view;
        Pack pack = item.pack;
        SessionContext session = new SessionContext((PreferencesStore) resolve(PreferencesStore.class), pack, (ThemeQuestion) resolve(ThemeQuestion.class),
                this.params.themeRepository, new LauncherApp(this), (SharedPreferences) resolve(SharedPreferences.class), (Pager) resolve(Pager.class));
        CoroutineHelper.launch(this.scope, EmptyCoroutineContext.INSTANCE, 0, (scope, continuation) -> {
            // A nonzero code routes the pack through error recovery, with the code and name in the
            // exception, instead of applying it directly.
            if (pack.code != 0) {
                ErrorRecoveryContinuationKt.recoverFromError(new PvException(pack.code, pack.name), session, view, (Continuation) continuation);
            } else {
                session.question.applyTheme(pack, view, session.themeRepository, null, session.app.database(), null, session.themeSettings, session.themeHost);
            }
            // Runs after either branch, so the marks always follow the repository's applied id.
            for (ThemeErrorViews other : this.items) {
                // With no applied id every mark is hidden; each pack's id must be non-null for
                // this check.
                other.appliedView.setVisibility(other.pack.id.equals(session.themeRepository.applied) ? View.VISIBLE : View.GONE);
            }
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
