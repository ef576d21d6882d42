package app.actions;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A tap on a pack's error message loads the pack again.
 */
public final class ThemeRetryListener implements View.OnClickListener {
    public final ThemeErrorViews views;
    public final ThemeParams params;

    public ThemeRetryListener(ThemeErrorViews views, ThemeParams params) {
        this.views = views;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        // Each tap launches another coroutine in the item's scope, so cancelling that scope ends
        // every retry. EmptyCoroutineContext adds nothing to the scope's context.
        CoroutineHelper.launch(this.views.scope, EmptyCoroutineContext.INSTANCE, 0, (scope, continuation) ->
                ThemeLoadErrorCoroutineKt.showThemeLoadError((CoroutineScope) scope, this.views.pack, this.views, this.params, (Continuation) continuation), 0);
    }
}
