package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The Continue button of the wallpaper location dialog: hands the picked location to the
 * wallpaper being applied.
 */
public final class ContinueClickListener extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final WallpaperApplyState owner;
    public final int kind;
    public DialogActionSource source;

    public ContinueClickListener(WallpaperApplyState owner, Continuation continuation, int kind) {
        super(3, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // If nothing is picked, the owner's location stays as it was.
        Object picked = this.source.builder.selectedKey;
        if (picked != null) {
            // The selected key must be an Integer, or the cast throws.
            this.owner.location = (Integer) picked;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object source, Object view, Object continuation) {
        // Each call makes a new listener bound to the given continuation, so the source set on it
        // is not shared between calls.
        ContinueClickListener listener = new ContinueClickListener(this.owner, (Continuation) continuation, this.kind);
        listener.source = (DialogActionSource) source;
        // Runs the body at once; it never suspends, so Unit comes back directly.
        return listener.invokeSuspend(Unit.INSTANCE);
    }
}
