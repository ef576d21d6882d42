package app.actions;

import android.content.Context;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;

/**
 * The flashlight action.
 */
public final class FlashlightQuestion implements IconViewModel {
    public final Context context;
    public final Options options;
    public final FontViewModel fontViewModel;
    public final CardBus cardBus;
    public final CoroutineScope coroutineScope;
    public final Device device;
    public final SettingsStore settingsStore;
    public final Animator animator;
    public final Dock dock;

    public FlashlightQuestion(Context context, Options options, FontViewModel fontViewModel, CardBus cardBus, CoroutineScope coroutineScope, Device device, SettingsStore settingsStore, Animator animator, Dock dock) {
        this.context = context;
        this.options = options;
        this.fontViewModel = fontViewModel;
        this.cardBus = cardBus;
        this.coroutineScope = coroutineScope;
        this.device = device;
        this.settingsStore = settingsStore;
        this.animator = animator;
        this.dock = dock;
    }

    /**
     * Fades the view in, or out when shown is false.
     */
    public final void fadeView(View view, boolean shown) {
        // Only alpha is animated, so a faded-out view keeps its place and still takes touches. A
        // new call replaces a running alpha animation, so showing and then hiding quickly ends
        // hidden.
        view.animate().alpha(shown ? 1f : 0f);
    }
}
