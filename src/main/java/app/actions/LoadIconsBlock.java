package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One of the jobs of an icon pack's load: Drops the icons of the pack used before.
 */
public final class LoadIconsBlock extends SuspendLambda implements SuspendFunction {
    public final PackLoader pack;
    public final IconCache iconCache;
    public final ResourceLoader loader;

    public LoadIconsBlock(Continuation completion, PackLoader pack, IconCache iconCache, ResourceLoader loader) {
        super(2, completion);
        this.pack = pack;
        this.iconCache = iconCache;
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any work.
        ResultChecks.throwOnFailure(result);
        // A failed clear is logged, not thrown, so this block still completes normally.
        try {
            this.iconCache.clear();
        } catch (Exception e) {
            // Only Exceptions are caught; an Error still propagates.
            SurveyTextAppender.logError(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadIconsBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh block holding the same pack, cache and loader; only the completion
        // is new.
        return new LoadIconsBlock(completion, this.pack, this.iconCache, this.loader);
    }
}
