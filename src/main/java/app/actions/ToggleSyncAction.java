package app.actions;

import android.content.SharedPreferences;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import org.koin.java.KoinJavaComponent;

/**
 * Keeps the autocorrect setting in step with its switch: each change of the switch stores
 * whether the feature is disabled. disabled is the state the switch was bound with; the sync
 * starts after that, so binding stores nothing.
 */
public final class ToggleSyncAction extends SuspendLambda implements SuspendFunction {
    public static final String KEY = "dralalio.launcher.key.ICON_AUTOCORRECT_DISABLED";
    public final SwitchMaterial toggle;
    public final boolean disabled;

    public ToggleSyncAction(SwitchMaterial toggle, boolean disabled, Continuation completion) {
        // Arity 2: the coroutine scope and the completion.
        super(2, completion);
        this.toggle = toggle;
        this.disabled = disabled;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work.
        ResultChecks.throwOnFailure(result);
        // Preferences come from the root Koin scope each time the action runs.
        SharedPreferences preferences = (SharedPreferences) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Stores the inverse: a checked switch means autocorrect is on, so false is stored.
        this.toggle.setOnCheckedChangeListener((button, checked) -> preferences.edit().putBoolean(KEY, !checked).apply());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a new instance built by create, with the same switch and state.
        return ((ToggleSyncAction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ToggleSyncAction(this.toggle, this.disabled, completion);
    }
}
