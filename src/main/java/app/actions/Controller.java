package app.actions;

import android.content.Context;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.koin.java.KoinJavaComponent;

/**
 * Controls the home screen's pages; it keeps the events of the launcher's sessions, and shows its
 * sheets through scheduler.
 */
public final class Controller implements PageController {
    public final CoroutineScope scope;
    public final SettingsStore settingsStore;
    public final Pages pages;
    public final Context context;
    public final Animator animator;
    public final AppListSettings appListSettings;
    public final IconViewModel iconViewModel;
    public final Clock clock;
    public final Session session;
    public final Environment environment;
    /**
     * Must stay above eventStore: field initializers run in textual order, and eventStore would
     * otherwise wrap null.
     */
    public final SessionEvents sessionEvents = new SessionEvents();
    public final StoreOwner eventStore = new StoreOwner(this.sessionEvents);
    public final Scheduler scheduler;

    public Controller(CoroutineScope coroutineScope, SettingsStore settingsStore, Pages pages, Context context, Animator animator, AppListSettings appListSettings, IconViewModel iconViewModel, Clock clock, Session session, Environment environment) {
        this.scope = coroutineScope;
        this.settingsStore = settingsStore;
        this.pages = pages;
        this.context = context;
        this.animator = animator;
        this.appListSettings = appListSettings;
        this.iconViewModel = iconViewModel;
        this.clock = clock;
        this.session = session;
        this.environment = environment;
        // Comes from the root Koin scope, not the constructor. Koin must therefore be started
        // before a Controller is built; a missing Scheduler definition makes Koin throw here.
        this.scheduler = (Scheduler) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null);
    }
}
