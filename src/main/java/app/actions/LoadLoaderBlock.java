package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One of the jobs of an icon pack's load: Opens the pack's resources.
 */
public final class LoadLoaderBlock extends SuspendLambda implements SuspendFunction {
    public final PackLoader pack;
    public final IconCache iconCache;
    public final ResourceLoader loader;

    public LoadLoaderBlock(Continuation completion, PackLoader pack, IconCache iconCache, ResourceLoader loader) {
        super(2, completion);
        this.pack = pack;
        this.iconCache = iconCache;
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the resources are opened.
        ResultChecks.throwOnFailure(result);
        try {
            // A failure here is logged, not thrown, so this block still completes normally.
            this.loader.resources(this.pack.context, this.pack.packageName);
        } catch (Exception e) {
            // Only Exceptions are caught; an Error still propagates.
            SurveyTextAppender.logError(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadLoaderBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh block holding the same pack, cache and loader; only the completion
        // is new.
        return new LoadLoaderBlock(completion, this.pack, this.iconCache, this.loader);
    }
}
